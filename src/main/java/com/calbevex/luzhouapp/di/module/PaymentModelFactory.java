/*
 * Builds the PaymentContract.PaymentModel binding from a WalletModel. Each get() takes one from
 * modelProvider, passes it through PaymentModule.provideModel, and throws on a null result. Both
 * steps run on every call because the factory stores nothing.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.PaymentContract;
import com.calbevex.luzhouapp.mvp.model.mine.WalletModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentModelFactory implements Factory<PaymentContract.PaymentModel> {
  private final PaymentModule module;

  /**
   * Supplies the WalletModel argument; asked once per createModel() call.
   */
  private final Provider<WalletModel> modelProvider;

  public PaymentModelFactory(PaymentModule module, Provider<WalletModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaymentContract.PaymentModel get() {
    return createModel();
  }

  public static Factory<PaymentContract.PaymentModel> create(
      PaymentModule module, Provider<WalletModel> modelProvider) {
    return new PaymentModelFactory(module, modelProvider);
  }

  /** Proxies {@link PaymentModule#provideModel(WalletModel)}. */
  public static PaymentContract.PaymentModel proxyProvideModel(
      PaymentModule instance, WalletModel model) {
    return instance.provideModel(model);
  }

  public PaymentContract.PaymentModel createModel() {
    // The provider is read first, then the module. A null from the module raises a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
