/*
 * Supplies MessageContract2.MessageModel for the blacklist screen: get() takes a BlackListModel
 * from modelProvider and passes it through BlackListModule.provideModel, which returns it
 * unchanged, so callers receive that model object itself.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.MessageContract2;
import com.calbevex.luzhouapp.mvp.model.BlackListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlackListModelFactory implements Factory<MessageContract2.MessageModel> {
  private final BlackListModule module;
  
  private final Provider<BlackListModel> modelProvider;
  
  public BlackListModelFactory(BlackListModule module, Provider<BlackListModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }
  
  /**
   * Same path for a model already in hand, skipping the null check.
   */
  public static MessageContract2.MessageModel proxyProvide(BlackListModule module, BlackListModel model) {
    return module.provideModel(model);
  }
  
  public static Factory<MessageContract2.MessageModel> create(BlackListModule module, Provider<BlackListModel> modelProvider) {
    return new BlackListModelFactory(module, modelProvider);
  }
  
  @Override
  public MessageContract2.MessageModel get() {
    // Because provideModel returns its argument, this check fails only when modelProvider yields
    // null, and the provider is asked anew on each call.
    return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
