/*
 * Stores the FriendsPresenter provider at construction and passes it to the base activity injector
 * on every injectMembers call. The base injector gets the provider, not a presenter, so it decides
 * when to call get(). A null activity raises NullPointerException before any field is touched.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import com.calbevex.luzhouapp.mvp.presenter.FriendsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a FriendsPresenter into MyShuoshuoActivity through com.jess.arms.base.BaseActivity_MembersInjector.
 */
public final class MyShuoshuoActivity_MembersInjector implements MembersInjector<MyShuoshuoActivity> {
  private final Provider<FriendsPresenter> presenterProvider;

  public MyShuoshuoActivity_MembersInjector(Provider<FriendsPresenter> presenterProvider) {
    // The assert is active only when assertions are enabled; otherwise a null provider is
    // accepted.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MyShuoshuoActivity> create(
      Provider<FriendsPresenter> presenterProvider) {
    return new MyShuoshuoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyShuoshuoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
