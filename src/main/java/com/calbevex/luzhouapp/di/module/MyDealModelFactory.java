/*
 * Supplies MyDealContract.Model: get() takes a PayModel from modelProvider and passes it through
 * MyDealModule.provideModel, which returns it unchanged, so callers receive that PayModel itself.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.MyDealContract;
import com.calbevex.luzhouapp.mvp.model.PayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyDealModelFactory implements Factory<MyDealContract.Model> {
  private final MyDealModule module;
  
  private final Provider<PayModel> modelProvider;
  
  public MyDealModelFactory(MyDealModule module, Provider<PayModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }
  
  /**
   * Same mapping for a PayModel already in hand, with no null check.
   */
  public static MyDealContract.Model proxyProvide(MyDealModule module, PayModel model) {
    return module.provideModel(model);
  }
  
  public static Factory<MyDealContract.Model> create(MyDealModule module, Provider<PayModel> modelProvider) {
    return new MyDealModelFactory(module, modelProvider);
  }
  
  @Override
  public MyDealContract.Model get() {
    // Only a null from modelProvider can trip this check, and the provider is asked again on each
    // call.
    return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
