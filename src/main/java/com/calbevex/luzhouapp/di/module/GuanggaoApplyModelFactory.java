/*
 * Supplies GuanggaoApplyContract.GuanggaoApplyModel by fetching an AdApplyModel from modelProvider
 * and routing it through ViewModule.provideModel, which returns the same object under the contract
 * type. get() repeats both calls every time it is invoked and stops a null with a
 * NullPointerException. provideProxy calls the module directly.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.GuanggaoApplyContract;
import com.calbevex.luzhouapp.mvp.model.AdApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GuanggaoApplyModelFactory implements Factory<GuanggaoApplyContract.GuanggaoApplyModel> {
  private final ViewModule module;

  private final Provider<AdApplyModel> modelProvider;

  public GuanggaoApplyModelFactory(ViewModule module, Provider<AdApplyModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuanggaoApplyContract.GuanggaoApplyModel get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuanggaoApplyContract.GuanggaoApplyModel> create(ViewModule module,
      Provider<AdApplyModel> modelProvider) {
    return new GuanggaoApplyModelFactory(module, modelProvider);
  }

  /** Proxies {@link ViewModule#provideModel(AdApplyModel)}. */
  public static GuanggaoApplyContract.GuanggaoApplyModel provideProxy(ViewModule instance,
      AdApplyModel model) {
    // Unlike get(), there is no null check here; whatever the module returns is passed back.
    return instance.provideModel(model);
  }
}
