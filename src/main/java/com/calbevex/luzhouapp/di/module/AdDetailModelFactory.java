package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.AdDetailContract;
import com.calbevex.luzhouapp.mvp.model.AdDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the contract model by passing the AdDetailModel from modelProvider through
 * PresenterModule1.providePresenter. Each get() asks the provider again, so scoping depends on how
 * the provider is wrapped.
 */
public final class AdDetailModelFactory implements Factory<AdDetailContract.AdDetailModel> {
  private final PresenterModule1 module;
  
  private final Provider<AdDetailModel> modelProvider;
  
  public AdDetailModelFactory(PresenterModule1 module, Provider<AdDetailModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }
  
  public static AdDetailContract.AdDetailModel proxyProvide(PresenterModule1 module, AdDetailModel model) {
    return module.providePresenter(model);
  }
  
  public static Factory<AdDetailContract.AdDetailModel> create(PresenterModule1 module, Provider<AdDetailModel> modelProvider) {
    return new AdDetailModelFactory(module, modelProvider);
  }
  
  @Override
  public AdDetailContract.AdDetailModel get() {
    // A null from providePresenter throws a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(this.module.providePresenter(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
