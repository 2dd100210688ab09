/*
 * Provides the SearchView held by a SearchModule. It reads the view through provideView() on each
 * get() and throws a NullPointerException if it is null.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.SearchContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchViewFactory implements Factory<SearchContract.SearchView> {
  private final SearchModule module;

  public SearchViewFactory(SearchModule module) {
    // Effective only with assertions enabled; a null module otherwise fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchContract.SearchView get() {
    return createView();
  }

  public static Factory<SearchContract.SearchView> create(SearchModule module) {
    return new SearchViewFactory(module);
  }

  /** Proxies {@link SearchModule#provideView()}. */
  public static SearchContract.SearchView proxyProvideView(SearchModule instance) {
    // Skips the null check that createView() performs.
    return instance.provideView();
  }

  public SearchContract.SearchView createView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
