/*
 * Supplies a WalletFragment, through any concrete subclass, with a MyWalletPresenter for Dagger.
 * Each injectMembers call passes the stored provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.wallet;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calbevex.luzhouapp.mvp.presenter3.MyWalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletFragmentMembersInjector implements MembersInjector<WalletFragment> {
  private final Provider<MyWalletPresenter> providerProvider;

  public WalletFragmentMembersInjector(Provider<MyWalletPresenter> providerProvider) {
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<WalletFragment> create(Provider<MyWalletPresenter> providerProvider) {
    return new WalletFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // Injecting into null fails at once with a NullPointerException. The assert in the constructor
    // is checked only when assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
