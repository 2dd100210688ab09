/*
 * Supplies the presenter to a ToolBarBaseNewActivity: the injector holds one Provider, and each
 * injectMembers call hands the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter, the activity counterpart of the fragment
 * delegate.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolBarBaseNewActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<ToolBarBaseNewActivity<P>> {
  private final Provider<P> provider;

  public ToolBarBaseNewActivity_MembersInjector(Provider<P> provider) {
    // Checked only when assertions are enabled; normally a null provider passes through unnoticed.
    assert provider != null;
    this.provider = provider;
  }

  public static <P extends IPresenter> MembersInjector<ToolBarBaseNewActivity<P>> create(
      Provider<P> provider) {
    return new ToolBarBaseNewActivity_MembersInjector<>(provider);
  }

  @Override
  public void injectMembers(ToolBarBaseNewActivity<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, provider);
  }
}
