/*
 * Supplies a ToolBarHomepagerBaseActivity with its presenter: create or the constructor captures
 * one Provider, and injectMembers, once the activity is known to be non-null, delegates to
 * BaseActivity_MembersInjector.injectMPresenter with it.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolBarHomepagerBaseActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<ToolBarHomepagerBaseActivity<P>> {
  private final Provider<P> provider;

  public ToolBarHomepagerBaseActivity_MembersInjector(Provider<P> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static <P extends IPresenter> MembersInjector<ToolBarHomepagerBaseActivity<P>> create(
      Provider<P> provider) {
    return new ToolBarHomepagerBaseActivity_MembersInjector<>(provider);
  }

  @Override
  public void injectMembers(ToolBarHomepagerBaseActivity<P> instance) {
    if (instance == null) {
      // Fails fast on a null activity, so the delegate never receives a null target.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, provider);
  }
}
