/*
 * Supplies the BlackListContract.View2 stored in CatalogViewModule, reading it through getView on
 * every get() call rather than caching it.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.BlackListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlackListContractViewFactory implements Factory<BlackListContract.View2> {
  private final CatalogViewModule module;

  public BlackListContractViewFactory(CatalogViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BlackListContract.View2 get() {
    // A module constructed with a null view makes this throw a NullPointerException with this
    // message instead of injecting null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlackListContract.View2> create(CatalogViewModule module) {
    return new BlackListContractViewFactory(module);
  }

  /** Proxies {@link CatalogViewModule#getView()}. */
  public static BlackListContract.View2 provideProxy(CatalogViewModule instance) {
    return instance.getView();
  }
}
