/*
 * Supplies the ShuoshuoDetailContract.ShuoshuoDetailView stored in ListViewModule, fetching it
 * through getView on every get() call.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.ShuoshuoDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShuoshuoDetailContractViewFactory implements Factory<ShuoshuoDetailContract.ShuoshuoDetailView> {
  private final ListViewModule module;

  public ShuoshuoDetailContractViewFactory(ListViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ShuoshuoDetailContract.ShuoshuoDetailView get() {
    // A null view in the module throws a NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShuoshuoDetailContract.ShuoshuoDetailView> create(ListViewModule module) {
    return new ShuoshuoDetailContractViewFactory(module);
  }

  /** Proxies {@link ListViewModule#getView()}. */
  public static ShuoshuoDetailContract.ShuoshuoDetailView provideProxy(ListViewModule instance) {
    // Returns the module's view as is, even when it is null.
    return instance.getView();
  }
}
