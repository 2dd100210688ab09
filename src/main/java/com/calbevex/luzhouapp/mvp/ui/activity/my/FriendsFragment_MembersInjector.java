/*
 * Holds the presenter provider from construction and hands it to the base fragment injector on
 * each injectMembers call. The provider itself is passed, not a presenter, so the base injector
 * decides when to call get(). A null fragment is rejected with NullPointerException before
 * anything is injected.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import com.calbevex.luzhouapp.mvp.presenter.ShuoshuoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a ShuoshuoPresenter into FriendsFragment through com.jess.arms.base.BaseFragment_MembersInjector.
 */
public final class FriendsFragment_MembersInjector implements MembersInjector<FriendsFragment> {
  private final Provider<ShuoshuoPresenter> presenterProvider;

  public FriendsFragment_MembersInjector(Provider<ShuoshuoPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled, so without them a null provider is stored
    // without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<FriendsFragment> create(
      Provider<ShuoshuoPresenter> presenterProvider) {
    return new FriendsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FriendsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
