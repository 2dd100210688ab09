/*
 * Supplies AdContract.Model on request: get() pulls an AdManageModel from modelProvider, hands it
 * to the PresenterModule10 instance and throws NullPointerException if that returns null. The
 * constructor and create() only pair a module with a provider, and nothing runs until get().
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.AdContract;
import com.calbevex.luzhouapp.mvp.model.AdManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds AdContract.Model by passing the AdManageModel from modelProvider through
 * PresenterModule10.providePresenter. It does not go through a method named provideModel.
 */
public final class AdModelFactory implements Factory<AdContract.Model> {
  private final PresenterModule10 module;
  
  private final Provider<AdManageModel> modelProvider;
  
  public AdModelFactory(PresenterModule10 module, Provider<AdManageModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }
  
  /**
   * Does the same mapping for a model already in hand, without the null check.
   */
  public static AdContract.Model proxyProvide(PresenterModule10 module, AdManageModel model) {
    return module.providePresenter(model);
  }
  
  public static Factory<AdContract.Model> create(PresenterModule10 module, Provider<AdManageModel> modelProvider) {
    return new AdModelFactory(module, modelProvider);
  }
  
  @Override
  public AdContract.Model get() {
    // modelProvider is asked again on each call.
    return Preconditions.checkNotNull(this.module.providePresenter(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
