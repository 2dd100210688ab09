/*
 * Dagger factory that supplies the RecommendPayContract.View2 held by a RecommendPayModule; get()
 * calls provideView(), which wraps the module call in a null check.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.RecommendPayContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendPayModuleProvideViewFactory implements Factory<RecommendPayContract.View2> {
  private final RecommendPayModule module;

  @Override
  public RecommendPayContract.View2 get() {
    return provideView();
  }

  public RecommendPayModuleProvideViewFactory(RecommendPayModule module) {
    // Effective only when assertions are enabled; a null module otherwise leads to
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  public RecommendPayContract.View2 provideView() {
    return Preconditions
        .checkNotNull(
            module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendPayContract.View2> create(RecommendPayModule module) {
    return new RecommendPayModuleProvideViewFactory(module);
  }

  /** Proxies {@link RecommendPayModule#provideView()}. */
  public static RecommendPayContract.View2 proxyProvideView(RecommendPayModule instance) {
    // Returns the module's view even if it is null.
    return instance.provideView();
  }
}
