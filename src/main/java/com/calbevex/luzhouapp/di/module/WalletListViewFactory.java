/*
 * Supplies the WalletListContract.WalletListView stored in LoginViewModule, reading it through
 * getView on every get() call.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.WalletListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletListViewFactory implements Factory<WalletListContract.WalletListView> {
  private final LoginViewModule module;

  public WalletListViewFactory(LoginViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WalletListContract.WalletListView get() {
    // A null view in LoginViewModule throws a NullPointerException with this message, so it fails
    // at injection.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletListContract.WalletListView> create(LoginViewModule module) {
    return new WalletListViewFactory(module);
  }

  /** Proxies {@link LoginViewModule#getView()}. */
  public static WalletListContract.WalletListView provideProxy(LoginViewModule instance) {
    // There is no null check on this path.
    return instance.getView();
  }
}
