/*
 * Dagger factory that serves the FavourContract.View2 kept by a FavourModule, with get() routed
 * through the null-checking provideView().
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.FavourContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavourModuleProvideViewFactory implements Factory<FavourContract.View2> {
  private final FavourModule module;

  @Override
  public FavourContract.View2 get() {
    return provideView();
  }

  public FavourModuleProvideViewFactory(FavourModule module) {
    // Without assertions enabled a null module is accepted here and fails on the first get().
    assert module != null;
    this.module = module;
  }

  public FavourContract.View2 provideView() {
    return Preconditions
        .checkNotNull(
            module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavourContract.View2> create(FavourModule module) {
    return new FavourModuleProvideViewFactory(module);
  }

  /** Proxies {@link FavourModule#provideView()}. */
  public static FavourContract.View2 proxyProvideView(FavourModule instance) {
    // Bypasses the null check and returns the module's view directly.
    return instance.provideView();
  }
}
