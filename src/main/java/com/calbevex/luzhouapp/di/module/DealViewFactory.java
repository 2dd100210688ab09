/*
 * Supplies the DealView stored in a DealModule. It calls provideView() on every get() and throws a
 * NullPointerException if the module holds null.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.DealContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealViewFactory implements Factory<DealContract.DealView> {
  private final DealModule module;

  public DealViewFactory(DealModule module) {
    // Enforced only with assertions enabled; a null module otherwise fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DealContract.DealView get() {
    return createView();
  }

  public static Factory<DealContract.DealView> create(DealModule module) {
    return new DealViewFactory(module);
  }

  /** Proxies {@link DealModule#provideView()}. */
  public static DealContract.DealView proxyProvideView(DealModule instance) {
    // Skips the null check that createView() applies.
    return instance.provideView();
  }

  public DealContract.DealView createView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
