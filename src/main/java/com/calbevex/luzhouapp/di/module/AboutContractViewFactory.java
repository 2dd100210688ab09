/*
 * Hands out the AboutContract.AboutView that ProfileViewModule was built with, reading it from the
 * module on each get() call.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.AboutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutContractViewFactory implements Factory<AboutContract.AboutView> {
  private final ProfileViewModule module;

  public AboutContractViewFactory(ProfileViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AboutContract.AboutView get() {
    // If the module was built with a null view, checkNotNull throws a NullPointerException with
    // this message instead of returning null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutContract.AboutView> create(ProfileViewModule module) {
    return new AboutContractViewFactory(module);
  }

  /** Proxies {@link ProfileViewModule#getView()}. */
  public static AboutContract.AboutView provideProxy(ProfileViewModule instance) {
    return instance.getView();
  }
}
