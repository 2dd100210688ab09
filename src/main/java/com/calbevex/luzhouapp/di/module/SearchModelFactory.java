/*
 * Creates the SearchContract.SearchModel binding. Each get() fetches a SearchModel from
 * modelProvider, passes it to SearchModule.provideUserModel, and rejects a null result with a
 * NullPointerException. No result is stored, so both steps run on every call.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.SearchContract;
import com.calbevex.luzhouapp.mvp.model.SearchModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 搜索
 */
public final class SearchModelFactory implements Factory<SearchContract.SearchModel> {
  private final SearchModule module;

  /**
   * Source of the SearchModel argument, queried once per createModel() call.
   */
  private final Provider<SearchModel> modelProvider;

  public SearchModelFactory(SearchModule module, Provider<SearchModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchContract.SearchModel get() {
    return createModel();
  }

  public static Factory<SearchContract.SearchModel> create(
      SearchModule module, Provider<SearchModel> modelProvider) {
    return new SearchModelFactory(module, modelProvider);
  }

  /** Proxies {@link SearchModule#provideUserModel(SearchModel)}. */
  public static SearchContract.SearchModel proxyProvideUserModel(
      SearchModule instance, SearchModel model) {
    // Returns the module's result as is; null is not rejected here.
    return instance.provideUserModel(model);
  }

  public SearchContract.SearchModel createModel() {
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
