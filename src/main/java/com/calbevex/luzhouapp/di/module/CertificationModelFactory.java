/*
 * Supplies CertificationContract.Model: get() takes an AuthModel from modelProvider and passes it
 * through CertificationModule.provideModel, which returns it unchanged, so callers get that
 * AuthModel itself.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.CertificationContract;
import com.calbevex.luzhouapp.mvp.model.AuthModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CertificationModelFactory implements Factory<CertificationContract.Model> {
  private final CertificationModule module;
  
  private final Provider<AuthModel> modelProvider;
  
  public CertificationModelFactory(CertificationModule module, Provider<AuthModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }
  
  /**
   * Same mapping for an AuthModel already in hand, with no null check.
   */
  public static CertificationContract.Model proxyProvide(CertificationModule module, AuthModel model) {
    return module.provideModel(model);
  }
  
  public static Factory<CertificationContract.Model> create(CertificationModule module, Provider<AuthModel> modelProvider) {
    return new CertificationModelFactory(module, modelProvider);
  }
  
  @Override
  public CertificationContract.Model get() {
    // The null check can only trip if modelProvider yields null. The provider is asked on each
    // call, so whether callers share one model depends on how the provider is scoped.
    return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
