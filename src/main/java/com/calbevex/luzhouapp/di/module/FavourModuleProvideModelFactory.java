/*
 * Dagger factory for FavourContract.Model: get() takes a FavourModel from modelProvider, hands it
 * to FavourModule.provideModel, which returns it as is, and null-checks the result. Each call
 * queries the provider again.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.FavourContract;
import com.calbevex.luzhouapp.mvp.model.FavourModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavourModuleProvideModelFactory implements Factory<FavourContract.Model> {
  private final FavourModule module;

  private final Provider<FavourModel> modelProvider;

  @Override
  public FavourContract.Model get() {
    return provideModel();
  }

  public FavourModuleProvideModelFactory(FavourModule module, Provider<FavourModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Like the module check above, this assert is skipped unless assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public FavourContract.Model provideModel() {
    return Preconditions
        .checkNotNull(
            module.provideModel(modelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavourContract.Model> create(FavourModule module, Provider<FavourModel> modelProvider) {
    return new FavourModuleProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link FavourModule#provideModel(FavourModel)}. */
  public static FavourContract.Model proxyProvideModel(FavourModule instance, FavourModel model) {
    return instance.provideModel(model);
  }
}
