package com.calbevex.luzhouapp.mvp.ui.activity.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calbevex.luzhouapp.mvp.presenter.HomeMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the HomeMainPresenter into a HomeFragment through the base fragment's presenter
 * injection.
 */
public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeMainPresenter> presenterProvider;

  public HomeFragmentInjector(Provider<HomeMainPresenter> presenterProvider) {
    // This check only runs when assertions are enabled. Otherwise a null provider is accepted here
    // and fails later, on use.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomeMainPresenter> presenterProvider) {
    return new HomeFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null instance fails immediately instead of inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
