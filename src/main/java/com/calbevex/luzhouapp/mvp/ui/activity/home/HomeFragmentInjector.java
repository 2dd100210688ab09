/*
 * Dagger members injector for HomeFragment: create() wraps a presenter provider, and
 * injectMembers() passes that provider on to the base fragment's injector rather than setting any
 * field itself.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calbevex.luzhouapp.mvp.presenter.DetailPresenter3;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the DetailPresenter3 into a HomeFragment through the base fragment's presenter
 * injection.
 */
public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {
  private final Provider<DetailPresenter3> presenterProvider;

  public HomeFragmentInjector(Provider<DetailPresenter3> presenterProvider) {
    // Java runs asserts only when they are enabled, so with the default settings a null provider
    // is stored without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<DetailPresenter3> presenterProvider) {
    return new HomeFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
