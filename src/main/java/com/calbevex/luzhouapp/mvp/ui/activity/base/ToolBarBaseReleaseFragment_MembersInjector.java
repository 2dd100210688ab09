/*
 * Injects the presenter into a ToolBarBaseReleaseFragment: create builds an injector around a
 * Provider, and injectMembers, after refusing a null fragment, forwards the fragment and the
 * provider to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolBarBaseReleaseFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<ToolBarBaseReleaseFragment<P>> {
  private final Provider<P> provider;

  public ToolBarBaseReleaseFragment_MembersInjector(Provider<P> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static <P extends IPresenter> MembersInjector<ToolBarBaseReleaseFragment<P>> create(
      Provider<P> provider) {
    return new ToolBarBaseReleaseFragment_MembersInjector<>(provider);
  }

  @Override
  public void injectMembers(ToolBarBaseReleaseFragment<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself, not a presenter taken from it, is passed on, so when the presenter is
    // obtained is left to injectMPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, provider);
  }
}
