/*
 * Supplies WalletDetailContract.WalletDetailModel by taking a WalletDetailModel from modelProvider
 * and passing it through SettingsViewModule.provideModel, which returns the same object under the
 * contract type. get() repeats the provider call every time and throws a NullPointerException on a
 * null result. provideProxy makes the module call with no such check.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.WalletDetailContract;
import com.calbevex.luzhouapp.mvp.model.WalletDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalletDetailContractModelFactory implements Factory<WalletDetailContract.WalletDetailModel> {
  private final SettingsViewModule module;

  private final Provider<WalletDetailModel> modelProvider;

  public WalletDetailContractModelFactory(SettingsViewModule module,
      Provider<WalletDetailModel> modelProvider) {
    // Enforced only with assertions enabled; otherwise a null module fails later inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public WalletDetailContract.WalletDetailModel get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletDetailContract.WalletDetailModel> create(SettingsViewModule module,
      Provider<WalletDetailModel> modelProvider) {
    return new WalletDetailContractModelFactory(module, modelProvider);
  }

  /** Proxies {@link SettingsViewModule#provideModel(WalletDetailModel)}. */
  public static WalletDetailContract.WalletDetailModel provideProxy(SettingsViewModule instance,
      WalletDetailModel model) {
    return instance.provideModel(model);
  }
}
