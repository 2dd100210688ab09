/*
 * Supplies DetailContract2.Model by taking a DetailModel from modelProvider and passing it through
 * ArticleViewModule.provideModel, which returns the same object under the contract type. No
 * instance is kept here, so every get() call asks the provider again.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.DetailContract2;
import com.calbevex.luzhouapp.mvp.model.DetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArticleModelFactory implements Factory<DetailContract2.Model> {
  private final ArticleViewModule module;

  private final Provider<DetailModel> modelProvider;

  public ArticleModelFactory(ArticleViewModule module,
      Provider<DetailModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public DetailContract2.Model get() {
    // A null result from the module throws a NullPointerException with this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailContract2.Model> create(ArticleViewModule module,
      Provider<DetailModel> modelProvider) {
    return new ArticleModelFactory(module, modelProvider);
  }

  /** Proxies {@link ArticleViewModule#provideModel(DetailModel)}. */
  public static DetailContract2.Model provideProxy(ArticleViewModule instance,
      DetailModel model) {
    // Unlike get(), a null from the module is returned as is.
    return instance.provideModel(model);
  }
}
