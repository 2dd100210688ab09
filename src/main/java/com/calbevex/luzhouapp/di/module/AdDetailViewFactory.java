/*
 * Hands out the AdDetailView held by a PresenterModule1. It calls the module on every get() and
 * throws rather than return null.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.AdDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 广告详情
 */
public final class AdDetailViewFactory implements Factory<AdDetailContract.AdDetailView> {
  private final PresenterModule1 module;

  public AdDetailViewFactory(PresenterModule1 module) {
    // Checked only when assertions are enabled. Otherwise a null module is kept, and get() later
    // fails with a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public AdDetailContract.AdDetailView get() {
    return createView();
  }

  public static Factory<AdDetailContract.AdDetailView> create(PresenterModule1 module) {
    return new AdDetailViewFactory(module);
  }

  /** Proxies {@link PresenterModule1#provideView()}. */
  public static AdDetailContract.AdDetailView proxyProvideView(PresenterModule1 instance) {
    // Unlike createView(), returns whatever the module gives, null included.
    return instance.provideView();
  }

  public AdDetailContract.AdDetailView createView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
