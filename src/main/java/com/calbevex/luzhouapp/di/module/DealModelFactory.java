/*
 * Builds the DealContract.DealModel binding. Each get() pulls a DealModel from modelProvider,
 * passes it through DealModule.provideUserModel, and throws if the result is null. The factory
 * stores no result, so every call repeats both steps.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.DealContract;
import com.calbevex.luzhouapp.mvp.model.DealModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 成交信息
 */
public final class DealModelFactory implements Factory<DealContract.DealModel> {
  private final DealModule module;

  private final Provider<DealModel> modelProvider;

  public DealModelFactory(DealModule module, Provider<DealModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public DealContract.DealModel get() {
    return createModel();
  }

  public static Factory<DealContract.DealModel> create(
      DealModule module, Provider<DealModel> modelProvider) {
    return new DealModelFactory(module, modelProvider);
  }

  /** Proxies {@link DealModule#provideUserModel(DealModel)}. */
  public static DealContract.DealModel proxyProvideUserModel(
      DealModule instance, DealModel model) {
    return instance.provideUserModel(model);
  }

  public DealContract.DealModel createModel() {
    // modelProvider.get() runs before the module method. A null from the module raises a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
