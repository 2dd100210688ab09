/*
 * Returns the FootCollectView held by a FootCollectModule each time get() is called. It fails with
 * a NullPointerException if that view is null.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.FootCollectContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FootCollectViewFactory implements Factory<FootCollectContract.FootCollectView> {
  private final FootCollectModule module;

  public FootCollectViewFactory(FootCollectModule module) {
    // Runs only when the JVM has assertions enabled, so a null module normally goes undetected
    // until get().
    assert module != null;
    this.module = module;
  }

  @Override
  public FootCollectContract.FootCollectView get() {
    return createView();
  }

  public static Factory<FootCollectContract.FootCollectView> create(FootCollectModule module) {
    return new FootCollectViewFactory(module);
  }

  /** Proxies {@link FootCollectModule#provideView()}. */
  public static FootCollectContract.FootCollectView proxyProvideView(FootCollectModule instance) {
    // Leaves out the null check done in createView().
    return instance.provideView();
  }

  public FootCollectContract.FootCollectView createView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
