/*
 * Produces the ReleaseDetailContract.ReleaseDetailModel binding from a ReleaseModel2. Each get()
 * asks modelProvider for a ReleaseModel2, hands it to ReleaseDetailModule.provideModel, and throws
 * a NullPointerException instead of returning null. The factory keeps no instance, so every call
 * repeats both steps.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.ReleaseDetailContract;
import com.calbevex.luzhouapp.mvp.model.ReleaseModel2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReleaseDetailModelFactory implements Factory<ReleaseDetailContract.ReleaseDetailModel> {
  private final ReleaseDetailModule module;

  private final Provider<ReleaseModel2> modelProvider;

  public ReleaseDetailModelFactory(ReleaseDetailModule module, Provider<ReleaseModel2> modelProvider) {
    // These asserts are skipped unless assertions are enabled. Null arguments are then stored and
    // fail later in createModel().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReleaseDetailContract.ReleaseDetailModel get() {
    return createModel();
  }

  public static Factory<ReleaseDetailContract.ReleaseDetailModel> create(
      ReleaseDetailModule module, Provider<ReleaseModel2> modelProvider) {
    return new ReleaseDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link ReleaseDetailModule#provideModel(ReleaseModel2)}. */
  public static ReleaseDetailContract.ReleaseDetailModel proxyProvideModel(
      ReleaseDetailModule instance, ReleaseModel2 model) {
    // Passes the caller's model through with no null check.
    return instance.provideModel(model);
  }

  public ReleaseDetailContract.ReleaseDetailModel createModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
