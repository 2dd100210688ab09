/*
 * Dagger factory producing PayContract.Model: get() obtains an OrderModel from modelProvider,
 * passes it through PayModule.provideModel and checks the result for null. modelProvider is
 * queried on every call.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.PayContract;
import com.calbevex.luzhouapp.mvp.model.OrderModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PayModuleProvideModelFactory implements Factory<PayContract.Model> {
  private final PayModule module;

  private final Provider<OrderModel> modelProvider;

  @Override
  public PayContract.Model get() {
    return provideModel();
  }

  public PayModuleProvideModelFactory(PayModule module, Provider<OrderModel> modelProvider) {
    // These asserts take effect only with assertions enabled; otherwise null arguments surface at
    // the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public PayContract.Model provideModel() {
    return Preconditions
        .checkNotNull(
            module.provideModel(modelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayContract.Model> create(PayModule module, Provider<OrderModel> modelProvider) {
    return new PayModuleProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link PayModule#provideModel(OrderModel)}. */
  public static PayContract.Model proxyProvideModel(PayModule instance, OrderModel model) {
    return instance.provideModel(model);
  }
}
