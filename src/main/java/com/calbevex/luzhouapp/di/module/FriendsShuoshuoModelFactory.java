/*
 * Supplies FriendsShuoshuoContract.FriendsShuoshuoModel: get() takes a ShuoshuoModel from
 * modelProvider and passes it through FriendsShuoshuoModule.provideModel, which returns it
 * unchanged, so callers receive that ShuoshuoModel itself.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.FriendsShuoshuoContract;
import com.calbevex.luzhouapp.mvp.model.ShuoshuoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FriendsShuoshuoModelFactory implements Factory<FriendsShuoshuoContract.FriendsShuoshuoModel> {
  private final FriendsShuoshuoModule module;
  
  private final Provider<ShuoshuoModel> modelProvider;
  
  public FriendsShuoshuoModelFactory(FriendsShuoshuoModule module, Provider<ShuoshuoModel> modelProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null module
    // or provider is stored and fails at the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }
  
  /**
   * Same mapping for a ShuoshuoModel already in hand, with no null check.
   */
  public static FriendsShuoshuoContract.FriendsShuoshuoModel proxyProvide(FriendsShuoshuoModule module, ShuoshuoModel model) {
    return module.provideModel(model);
  }
  
  public static Factory<FriendsShuoshuoContract.FriendsShuoshuoModel> create(FriendsShuoshuoModule module, Provider<ShuoshuoModel> modelProvider) {
    return new FriendsShuoshuoModelFactory(module, modelProvider);
  }
  
  @Override
  public FriendsShuoshuoContract.FriendsShuoshuoModel get() {
    // Only a null from modelProvider can trip this check, and the provider is asked again on each
    // call.
    return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
