/*
 * Wires a presenter into a ToolBarBaseFragment by delegating to
 * BaseFragment_MembersInjector.injectMPresenter with the Provider given to create or to the
 * constructor; the provider is kept in a final field and reused for every injection.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolBarBaseFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<ToolBarBaseFragment<P>> {
  private final Provider<P> provider;

  public ToolBarBaseFragment_MembersInjector(Provider<P> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static <P extends IPresenter> MembersInjector<ToolBarBaseFragment<P>> create(
      Provider<P> provider) {
    return new ToolBarBaseFragment_MembersInjector<>(provider);
  }

  @Override
  public void injectMembers(ToolBarBaseFragment<P> instance) {
    // A null fragment is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, provider);
  }
}
