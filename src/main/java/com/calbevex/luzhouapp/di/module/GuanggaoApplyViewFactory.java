/*
 * Supplies the GuanggaoApplyContract.GuanggaoApplyView held by ViewModule, reading it from the
 * module each time get() is called.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.GuanggaoApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuanggaoApplyViewFactory implements Factory<GuanggaoApplyContract.GuanggaoApplyView> {
  private final ViewModule module;

  public GuanggaoApplyViewFactory(ViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GuanggaoApplyContract.GuanggaoApplyView get() {
    // Throws a NullPointerException with this message when ViewModule was constructed with a null
    // view, so a missing view fails at injection time.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuanggaoApplyContract.GuanggaoApplyView> create(ViewModule module) {
    return new GuanggaoApplyViewFactory(module);
  }

  /** Proxies {@link ViewModule#getView()}. */
  public static GuanggaoApplyContract.GuanggaoApplyView provideProxy(ViewModule instance) {
    return instance.getView();
  }
}
