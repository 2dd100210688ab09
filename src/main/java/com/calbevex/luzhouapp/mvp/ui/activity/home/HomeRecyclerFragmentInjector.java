/*
 * Dagger members injector for HomeRecyclerFragment and its subclasses: it keeps a HomePresenter
 * provider, and injectMembers passes it to the base fragment's presenter injection.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calbevex.luzhouapp.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRecyclerFragmentInjector implements MembersInjector<HomeRecyclerFragment> {
  private final Provider<HomePresenter> presenterProvider;

  public HomeRecyclerFragmentInjector(Provider<HomePresenter> presenterProvider) {
    // With assertions disabled, which is Java's default, a null provider is stored unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeRecyclerFragment> create(Provider<HomePresenter> presenterProvider) {
    return new HomeRecyclerFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeRecyclerFragment instance) {
    // A null fragment fails here before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
