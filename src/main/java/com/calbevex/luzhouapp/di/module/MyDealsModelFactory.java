/*
 * Supplies MyDealsContract.Model: get() takes a MyDealsModel from modelProvider and passes it
 * through MyDealsModule.provideModel, which returns it unchanged, so callers receive that
 * MyDealsModel itself.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.constant.MyDealsContract;
import com.calbevex.luzhouapp.mvp.model.MyDealsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyDealsModelFactory implements Factory<MyDealsContract.Model> {
  private final MyDealsModule module;
  
  private final Provider<MyDealsModel> modelProvider;
  
  public MyDealsModelFactory(MyDealsModule module, Provider<MyDealsModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }
  
  /**
   * Same mapping for a MyDealsModel already in hand, with no null check.
   */
  public static MyDealsContract.Model proxyProvide(MyDealsModule module, MyDealsModel model) {
    return module.provideModel(model);
  }
  
  public static Factory<MyDealsContract.Model> create(MyDealsModule module, Provider<MyDealsModel> modelProvider) {
    return new MyDealsModelFactory(module, modelProvider);
  }
  
  @Override
  public MyDealsContract.Model get() {
    // Only a null from modelProvider can trip this check, and the provider is asked again on each
    // call.
    return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
