/*
 * Dagger factory for RecommendPayContract.Model: each get() fetches a PayModel2 from
 * modelProvider, feeds it to RecommendPayModule.provideModel and rejects a null result via
 * Preconditions.checkNotNull. The provider is asked anew on every call, so instance sharing
 * depends on how that provider was built.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.RecommendPayContract;
import com.calbevex.luzhouapp.mvp.model.PayModel2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecommendPayModuleProvideModelFactory implements Factory<RecommendPayContract.Model> {
  private final RecommendPayModule module;

  private final Provider<PayModel2> modelProvider;

  @Override
  public RecommendPayContract.Model get() {
    return provideModel();
  }

  public RecommendPayModuleProvideModelFactory(RecommendPayModule module, Provider<PayModel2> modelProvider) {
    // Asserts run only with assertions enabled; without them null arguments fail later in
    // provideModel() with NullPointerException.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public RecommendPayContract.Model provideModel() {
    return Preconditions
        .checkNotNull(
            module.provideModel(modelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendPayContract.Model> create(
      RecommendPayModule module, Provider<PayModel2> modelProvider) {
    return new RecommendPayModuleProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link RecommendPayModule#provideModel(PayModel2)}. */
  public static RecommendPayContract.Model proxyProvideModel(RecommendPayModule instance, PayModel2 model) {
    return instance.provideModel(model);
  }
}
