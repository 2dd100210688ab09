/*
 * Supplies WalletListContract.WalletListModel. Each get() takes a WalletModel from modelProvider,
 * hands it to LoginViewModule.provideModel, which returns it unchanged as the contract type, and
 * null-checks the result. create exposes the constructor behind the Factory type, and provideProxy
 * runs the module call without the check.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.WalletListContract;
import com.calbevex.luzhouapp.mvp.model.WalletModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalletListModelFactory implements Factory<WalletListContract.WalletListModel> {
  private final LoginViewModule module;

  private final Provider<WalletModel> modelProvider;

  public WalletListModelFactory(LoginViewModule module,
      Provider<WalletModel> modelProvider) {
    // Only checked with assertions enabled; otherwise a null module leads to a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public WalletListContract.WalletListModel get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletListContract.WalletListModel> create(LoginViewModule module,
      Provider<WalletModel> modelProvider) {
    return new WalletListModelFactory(module, modelProvider);
  }

  /** Proxies {@link LoginViewModule#provideModel(WalletModel)}. */
  public static WalletListContract.WalletListModel provideProxy(LoginViewModule instance,
      WalletModel model) {
    return instance.provideModel(model);
  }
}
