/*
 * Supplies DealListContract.DealListModel: get() takes a DealsModel from modelProvider and passes
 * it through DealListModule.provideModel, which returns it unchanged, so callers receive that
 * DealsModel itself.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.DealListContract;
import com.calbevex.luzhouapp.mvp.model.DealsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealListModelFactory implements Factory<DealListContract.DealListModel> {
  private final DealListModule module;
  
  private final Provider<DealsModel> modelProvider;
  
  public DealListModelFactory(DealListModule module, Provider<DealsModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }
  
  /**
   * Same mapping for a DealsModel already in hand, with no null check.
   */
  public static DealListContract.DealListModel proxyProvide(DealListModule module, DealsModel model) {
    return module.provideModel(model);
  }
  
  public static Factory<DealListContract.DealListModel> create(DealListModule module, Provider<DealsModel> modelProvider) {
    return new DealListModelFactory(module, modelProvider);
  }
  
  @Override
  public DealListContract.DealListModel get() {
    // Only a null from modelProvider can trip this check, and the provider is asked again on each
    // call.
    return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
