/*
 * Supplies the ReleaseDetailView stored in a ReleaseDetailModule. It calls provideView() on each
 * get() and throws a NullPointerException when the view is null.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.ReleaseDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseDetailViewFactory implements Factory<ReleaseDetailContract.ReleaseDetailView> {
  private final ReleaseDetailModule module;

  public ReleaseDetailViewFactory(ReleaseDetailModule module) {
    // Checked only when the JVM runs with assertions enabled. Otherwise a null module is stored
    // and the first get() fails.
    assert module != null;
    this.module = module;
  }

  @Override
  public ReleaseDetailContract.ReleaseDetailView get() {
    return createView();
  }

  public static Factory<ReleaseDetailContract.ReleaseDetailView> create(ReleaseDetailModule module) {
    return new ReleaseDetailViewFactory(module);
  }

  /** Proxies {@link ReleaseDetailModule#provideView()}. */
  public static ReleaseDetailContract.ReleaseDetailView proxyProvideView(ReleaseDetailModule instance) {
    // Returns the view exactly as the module gives it, without a null check.
    return instance.provideView();
  }

  public ReleaseDetailContract.ReleaseDetailView createView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
