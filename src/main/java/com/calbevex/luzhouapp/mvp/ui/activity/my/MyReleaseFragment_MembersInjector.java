/*
 * Stores the ModelListPresenter provider once and, on each injectMembers call, passes it to the
 * base fragment injector. The base injector gets the provider, not a presenter, and so controls
 * when get() runs. A null fragment stops injection with a NullPointerException.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import com.calbevex.luzhouapp.mvp.presenter3.ModelListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a ModelListPresenter into MyReleaseFragment through com.jess.arms.base.BaseFragment_MembersInjector.
 */
public final class MyReleaseFragment_MembersInjector implements MembersInjector<MyReleaseFragment> {
  private final Provider<ModelListPresenter> presenterProvider;

  public MyReleaseFragment_MembersInjector(Provider<ModelListPresenter> presenterProvider) {
    // Only checked when assertions are enabled; otherwise a null provider is kept.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<MyReleaseFragment> create(
      Provider<ModelListPresenter> presenterProvider) {
    return new MyReleaseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyReleaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
