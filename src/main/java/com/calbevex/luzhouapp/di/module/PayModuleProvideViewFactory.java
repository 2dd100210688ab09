/*
 * Dagger factory giving out the PayContract.View2 stored in a PayModule; get() delegates to
 * provideView(), which refuses null.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.PayContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModuleProvideViewFactory implements Factory<PayContract.View2> {
  private final PayModule module;

  @Override
  public PayContract.View2 get() {
    return provideView();
  }

  public PayModuleProvideViewFactory(PayModule module) {
    // Checked only under enabled assertions; a null module otherwise throws NullPointerException
    // once get() is called.
    assert module != null;
    this.module = module;
  }

  public PayContract.View2 provideView() {
    return Preconditions
        .checkNotNull(
            module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayContract.View2> create(PayModule module) {
    return new PayModuleProvideViewFactory(module);
  }

  /** Proxies {@link PayModule#provideView()}. */
  public static PayContract.View2 proxyProvideView(PayModule instance) {
    // No null check here, unlike provideView().
    return instance.provideView();
  }
}
