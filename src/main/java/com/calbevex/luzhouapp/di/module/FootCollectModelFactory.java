/*
 * Creates the FootCollectContract.FootCollectModel binding. On each get() it takes a
 * FootCollectModel from modelProvider and passes it through FootCollectModule.provideModel. A null
 * result is rejected with a NullPointerException rather than returned. create() and the
 * constructor only store the two inputs; all the work happens in createModel().
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.FootCollectContract;
import com.calbevex.luzhouapp.mvp.model.FootCollectModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 我的足迹
 */
public final class FootCollectModelFactory implements Factory<FootCollectContract.FootCollectModel> {
  private final FootCollectModule module;

  /**
   * Queried anew on every createModel() call; the factory keeps no instance of its own.
   */
  private final Provider<FootCollectModel> modelProvider;

  public FootCollectModelFactory(FootCollectModule module, Provider<FootCollectModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FootCollectContract.FootCollectModel get() {
    return createModel();
  }

  public static Factory<FootCollectContract.FootCollectModel> create(
      FootCollectModule module, Provider<FootCollectModel> modelProvider) {
    return new FootCollectModelFactory(module, modelProvider);
  }

  /** Proxies {@link FootCollectModule#provideModel(FootCollectModel)}. */
  public static FootCollectContract.FootCollectModel proxyProvideModel(
      FootCollectModule instance, FootCollectModel model) {
    // Takes the model directly from the caller, so no provider is involved and null passes
    // through.
    return instance.provideModel(model);
  }

  public FootCollectContract.FootCollectModel createModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
