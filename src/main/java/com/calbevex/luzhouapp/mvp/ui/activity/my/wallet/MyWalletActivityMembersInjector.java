/*
 * Supplies a MyWalletActivity with its WalletPresenter for Dagger. The provider is stored once at
 * construction, and each injectMembers call hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.wallet;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calbevex.luzhouapp.mvp.presenter3.WalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletActivityMembersInjector implements MembersInjector<MyWalletActivity> {
  private final Provider<WalletPresenter> providerProvider;

  public MyWalletActivityMembersInjector(Provider<WalletPresenter> providerProvider) {
    // The assert is checked only when the JVM runs with assertions enabled, so otherwise a null
    // provider is accepted here.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<MyWalletActivity> create(Provider<WalletPresenter> providerProvider) {
    return new MyWalletActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(MyWalletActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
