/*
 * Dagger factory for RewardContract.Model: get() draws a RewardModel from modelProvider, passes it
 * to RewardModule.provideModel, which returns it unchanged, and null-checks the result.
 * modelProvider is called again on every get().
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.RewardContract;
import com.calbevex.luzhouapp.mvp.model.RewardModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RewardModuleProvideModelFactory implements Factory<RewardContract.Model> {
  private final RewardModule module;

  private final Provider<RewardModel> modelProvider;

  @Override
  public RewardContract.Model get() {
    return provideModel();
  }

  public RewardModuleProvideModelFactory(RewardModule module, Provider<RewardModel> modelProvider) {
    // Both asserts apply only with assertions enabled; a null argument otherwise fails with
    // NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public RewardContract.Model provideModel() {
    return Preconditions
        .checkNotNull(
            module.provideModel(modelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardContract.Model> create(RewardModule module, Provider<RewardModel> modelProvider) {
    return new RewardModuleProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link RewardModule#provideModel(RewardModel)}. */
  public static RewardContract.Model proxyProvideModel(RewardModule instance, RewardModel model) {
    // Calls the module directly, without the null check that provideModel() adds.
    return instance.provideModel(model);
  }
}
