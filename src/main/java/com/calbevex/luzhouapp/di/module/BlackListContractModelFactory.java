/*
 * Produces BlackListContract.Model for injection. Each get() pulls a BlackListModel from
 * modelProvider, passes it to CatalogViewModule.provideModel, which returns it unchanged as the
 * contract type, and null-checks the result. create wraps the constructor behind the Factory type,
 * and provideProxy calls the module directly.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.BlackListContract;
import com.calbevex.luzhouapp.mvp.model.mine.BlackListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BlackListContractModelFactory implements Factory<BlackListContract.Model> {
  private final CatalogViewModule module;

  private final Provider<BlackListModel> modelProvider;

  public BlackListContractModelFactory(CatalogViewModule module,
      Provider<BlackListModel> modelProvider) {
    // Only enforced when Java assertions are enabled. Otherwise a null module surfaces as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BlackListContract.Model get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlackListContract.Model> create(CatalogViewModule module,
      Provider<BlackListModel> modelProvider) {
    return new BlackListContractModelFactory(module, modelProvider);
  }

  /** Proxies {@link CatalogViewModule#provideModel(BlackListModel)}. */
  public static BlackListContract.Model provideProxy(CatalogViewModule instance,
      BlackListModel model) {
    return instance.provideModel(model);
  }
}
