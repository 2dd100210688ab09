/*
 * Supplies a WalletDetailActivity with a WalletPresenter2 for Dagger. create wraps one provider,
 * and each injectMembers call passes that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.wallet;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletDetailActivityMembersInjector
    implements MembersInjector<WalletDetailActivity> {
  private final Provider<com.calbevex.luzhouapp.mvp.presenter.WalletPresenter2> providerProvider;

  public WalletDetailActivityMembersInjector(
      Provider<com.calbevex.luzhouapp.mvp.presenter.WalletPresenter2> providerProvider) {
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<WalletDetailActivity> create(
      Provider<com.calbevex.luzhouapp.mvp.presenter.WalletPresenter2> providerProvider) {
    return new WalletDetailActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(WalletDetailActivity instance) {
    // A null activity is rejected with a NullPointerException before the base injector is reached,
    // so no field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
