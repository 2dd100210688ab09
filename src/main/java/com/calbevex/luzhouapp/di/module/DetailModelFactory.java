/*
 * Produces the DetailContract.DetailModel binding from a CommentModel. Every get() asks
 * modelProvider for a CommentModel, hands it to DetailModule.provideModel, and rejects a null
 * result. Nothing is cached here, so each call repeats both steps.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.DetailContract;
import com.calbevex.luzhouapp.mvp.model.mine.CommentModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailModelFactory implements Factory<DetailContract.DetailModel> {
  private final DetailModule module;

  /**
   * Source of the CommentModel argument; queried once per get() call.
   */
  private final Provider<CommentModel> modelProvider;

  public DetailModelFactory(DetailModule module, Provider<CommentModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public DetailContract.DetailModel get() {
    return createModel();
  }

  public static Factory<DetailContract.DetailModel> create(
      DetailModule module, Provider<CommentModel> modelProvider) {
    return new DetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link DetailModule#provideModel(CommentModel)}. */
  public static DetailContract.DetailModel proxyProvideModel(
      DetailModule instance, CommentModel model) {
    // Passes the caller's model straight to the module with no null check.
    return instance.provideModel(model);
  }

  public DetailContract.DetailModel createModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
