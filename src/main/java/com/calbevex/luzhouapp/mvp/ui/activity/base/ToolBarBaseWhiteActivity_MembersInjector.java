/*
 * Injects the presenter into a ToolBarBaseWhiteActivity: on each injectMembers call, the stored
 * Provider is handed, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolBarBaseWhiteActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<ToolBarBaseWhiteActivity<P>> {
  private final Provider<P> provider;

  public ToolBarBaseWhiteActivity_MembersInjector(Provider<P> provider) {
    // This null check is skipped unless the JVM runs with assertions enabled, so create(null)
    // normally succeeds.
    assert provider != null;
    this.provider = provider;
  }

  public static <P extends IPresenter> MembersInjector<ToolBarBaseWhiteActivity<P>> create(
      Provider<P> provider) {
    return new ToolBarBaseWhiteActivity_MembersInjector<>(provider);
  }

  @Override
  public void injectMembers(ToolBarBaseWhiteActivity<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, provider);
  }
}
