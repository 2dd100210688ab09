/*
 * Dagger members injector that fills a ShuoshuoDetailFragment's presenter from presenterProvider
 * by delegating to the base fragment injector, which sets the presenter field defined in
 * BaseFragment.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo;

import com.calbevex.luzhouapp.mvp.presenter.ShuoshuoDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShuoshuoDetailFragment_MembersInjector implements MembersInjector<ShuoshuoDetailFragment> {
  private final Provider<ShuoshuoDetailPresenter> presenterProvider;

  public ShuoshuoDetailFragment_MembersInjector(
      Provider<ShuoshuoDetailPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled, so a null provider may only fail later, at
    // injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShuoshuoDetailFragment> newInstance(
      Provider<ShuoshuoDetailPresenter> presenterProvider) {
    return new ShuoshuoDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShuoshuoDetailFragment instance) {
    // A null target is rejected before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
