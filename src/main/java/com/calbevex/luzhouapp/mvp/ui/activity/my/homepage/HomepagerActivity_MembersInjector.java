/*
 * Dagger members injector for HomepagerActivity. It stores a ProfilePresenter provider, and
 * injectMembers hands the activity and that provider to the BaseActivity injector, which sets
 * mPresenter.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.homepage;

import com.calbevex.luzhouapp.mvp.presenter.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomepagerActivity_MembersInjector implements MembersInjector<HomepagerActivity> {

  private final Provider<ProfilePresenter> presenterProvider;

  public HomepagerActivity_MembersInjector(
      Provider<ProfilePresenter> presenterProvider) {
    // This check runs only with JVM assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomepagerActivity> create(
      Provider<ProfilePresenter> presenterProvider) {
    return new HomepagerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomepagerActivity instance) {
    // A null activity is rejected before injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
