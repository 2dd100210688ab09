/*
 * Supplies FriendContract.FriendModel: get() takes a FriendModel from modelProvider and passes it
 * through FriendModule.provideModel, which returns it unchanged, so callers receive that same
 * object.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.FriendContract;
import com.calbevex.luzhouapp.mvp.model.FriendModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FriendModelFactory implements Factory<FriendContract.FriendModel> {
  private final FriendModule module;
  
  private final Provider<FriendModel> modelProvider;
  
  public FriendModelFactory(FriendModule module, Provider<FriendModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }
  
  /**
   * Same mapping for a FriendModel already in hand, with no null check.
   */
  public static FriendContract.FriendModel proxyProvide(FriendModule module, FriendModel model) {
    return module.provideModel(model);
  }
  
  public static Factory<FriendContract.FriendModel> create(FriendModule module, Provider<FriendModel> modelProvider) {
    return new FriendModelFactory(module, modelProvider);
  }
  
  @Override
  public FriendContract.FriendModel get() {
    // Only a null from modelProvider can trip this check, and the provider is asked again on each
    // call.
    return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
