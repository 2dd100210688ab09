/*
 * Holds the BlacklistPresenter provider from construction and passes it to the base activity
 * injector each time injectMembers runs. The base injector receives the provider rather than a
 * presenter, so it decides when get() is called. A null activity causes a NullPointerException
 * before any injection happens.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import com.calbevex.luzhouapp.mvp.presenter.BlacklistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a BlacklistPresenter into MyHomepageActivity through com.jess.arms.base.BaseActivity_MembersInjector.
 */
public final class MyHomepageActivity_MembersInjector
    implements MembersInjector<MyHomepageActivity> {
  private final Provider<BlacklistPresenter> presenterProvider;

  public MyHomepageActivity_MembersInjector(Provider<BlacklistPresenter> presenterProvider) {
    // The assert only checks when assertions are enabled; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equal to calling the constructor.
   */
  public static MembersInjector<MyHomepageActivity> create(
      Provider<BlacklistPresenter> presenterProvider) {
    return new MyHomepageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyHomepageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
