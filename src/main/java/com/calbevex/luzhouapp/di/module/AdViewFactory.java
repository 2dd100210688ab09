/*
 * Supplies AdContract.View2 by calling provideView() on the PresenterModule10 given at
 * construction, once per get().
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.AdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the AdContract.View2 held by the PresenterModule10 instance given to the constructor.
 */
public final class AdViewFactory implements Factory<AdContract.View2> {
  private final PresenterModule10 module;
  
  public AdViewFactory(PresenterModule10 module) {
    assert module != null;
    this.module = module;
  }
  
  /**
   * Returns provideView()'s result as is, so a null passes through here.
   */
  public static AdContract.View2 proxyProvide(PresenterModule10 module) {
    return module.provideView();
  }
  
  public static Factory<AdContract.View2> create(PresenterModule10 module) {
    return new AdViewFactory(module);
  }
  
  @Override
  public AdContract.View2 get() {
    // A null from provideView() becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
