/*
 * Dagger members injector that fills a DianzanListActivity's presenter from presenterProvider by
 * delegating to the base activity injector, which sets the presenter field defined in
 * BaseActivity.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo;

import com.calbevex.luzhouapp.mvp.presenter2.DianzanListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DianzanListActivity_MembersInjector implements MembersInjector<DianzanListActivity> {
  private final Provider<DianzanListPresenter> presenterProvider;

  public DianzanListActivity_MembersInjector(Provider<DianzanListPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored and
    // only fails at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DianzanListActivity> newInstance(
      Provider<DianzanListPresenter> presenterProvider) {
    return new DianzanListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DianzanListActivity instance) {
    // A null target is rejected before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
