/*
 * Hands out the PaymentView held by a PaymentModule. It calls provideView() on every get() and
 * throws a NullPointerException if the view is null.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.PaymentContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentViewFactory implements Factory<PaymentContract.PaymentView> {
  private final PaymentModule module;

  public PaymentViewFactory(PaymentModule module) {
    // Runs only with assertions enabled; a null module otherwise surfaces at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PaymentContract.PaymentView get() {
    return createView();
  }

  public static Factory<PaymentContract.PaymentView> create(PaymentModule module) {
    return new PaymentViewFactory(module);
  }

  /** Proxies {@link PaymentModule#provideView()}. */
  public static PaymentContract.PaymentView proxyProvideView(PaymentModule instance) {
    // Unlike createView(), does not reject a null view.
    return instance.provideView();
  }

  public PaymentContract.PaymentView createView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
