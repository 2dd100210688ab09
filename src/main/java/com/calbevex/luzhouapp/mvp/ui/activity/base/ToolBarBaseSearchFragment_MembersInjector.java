/*
 * Supplies a ToolBarBaseSearchFragment with its presenter through
 * BaseFragment_MembersInjector.injectMPresenter, using the single Provider fixed at construction;
 * create is a static factory that only calls the constructor.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolBarBaseSearchFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<ToolBarBaseSearchFragment<P>> {
  private final Provider<P> provider;

  public ToolBarBaseSearchFragment_MembersInjector(Provider<P> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static <P extends IPresenter> MembersInjector<ToolBarBaseSearchFragment<P>> create(
      Provider<P> provider) {
    return new ToolBarBaseSearchFragment_MembersInjector<>(provider);
  }

  @Override
  public void injectMembers(ToolBarBaseSearchFragment<P> instance) {
    // A null instance throws a NullPointerException with a fixed message instead of reaching
    // injectMPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, provider);
  }
}
