/*
 * Supplies HomeContract.HomeModel: get() takes a HomeModel2 from modelProvider and passes it
 * through HomeModule.provideModel, which returns it unchanged, so callers receive that HomeModel2
 * itself.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.HomeContract;
import com.calbevex.luzhouapp.mvp.model.HomeModel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModelFactory implements Factory<HomeContract.HomeModel> {
  private final HomeModule module;
  
  private final Provider<HomeModel2> modelProvider;
  
  public HomeModelFactory(HomeModule module, Provider<HomeModel2> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }
  
  /**
   * Same mapping for a HomeModel2 already in hand, with no null check.
   */
  public static HomeContract.HomeModel proxyProvide(HomeModule module, HomeModel2 model) {
    return module.provideModel(model);
  }
  
  public static Factory<HomeContract.HomeModel> create(HomeModule module, Provider<HomeModel2> modelProvider) {
    return new HomeModelFactory(module, modelProvider);
  }
  
  @Override
  public HomeContract.HomeModel get() {
    // Only a null from modelProvider can trip this check, and the provider is asked again on each
    // call.
    return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
