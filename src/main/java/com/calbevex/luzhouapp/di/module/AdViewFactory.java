package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.AdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the AdContract.View2 held by the AdModule instance given to the constructor.
 */
public final class AdViewFactory implements Factory<AdContract.View2> {
  private final AdModule module;
  
  public AdViewFactory(AdModule module) {
    assert module != null;
    this.module = module;
  }
  
  public static AdContract.View2 proxyProvide(AdModule module) {
    return module.provideView();
  }
  
  public static Factory<AdContract.View2> create(AdModule module) {
    return new AdViewFactory(module);
  }
  
  @Override
  public AdContract.View2 get() {
    // A module built with a null view fails here, at first injection.
    return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
