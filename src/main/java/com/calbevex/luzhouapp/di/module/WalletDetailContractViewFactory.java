/*
 * Supplies the WalletDetailContract.WalletDetailView stored in SettingsViewModule, read through
 * getView on each get() call.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.WalletDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletDetailContractViewFactory implements Factory<WalletDetailContract.WalletDetailView> {
  private final SettingsViewModule module;

  public WalletDetailContractViewFactory(SettingsViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WalletDetailContract.WalletDetailView get() {
    // A module built with a null view makes this throw a NullPointerException with this message
    // rather than injecting null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletDetailContract.WalletDetailView> create(SettingsViewModule module) {
    return new WalletDetailContractViewFactory(module);
  }

  /** Proxies {@link SettingsViewModule#getView()}. */
  public static WalletDetailContract.WalletDetailView provideProxy(SettingsViewModule instance) {
    // Returns the view unchecked, null included.
    return instance.getView();
  }
}
