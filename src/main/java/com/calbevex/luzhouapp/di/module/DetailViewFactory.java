/*
 * Supplies DetailContract.DetailView by calling DetailModule.provideView on each get() and
 * rejecting a null result with a NullPointerException. provideProxy makes the same call without
 * that check.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.DetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ContentView from DetailModule.provideView; DetailModule itself is not among these
 * files.
 */
public final class DetailViewFactory implements Factory<DetailContract.DetailView> {
  private final DetailModule module;

  public DetailViewFactory(DetailModule module) {
    // The assert runs only with assertions enabled, so a null module may pass construction and
    // fail on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DetailContract.DetailView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailContract.DetailView> create(DetailModule module) {
    return new DetailViewFactory(module);
  }

  /** Proxies {@link DetailModule#provideView()}. */
  public static DetailContract.DetailView provideProxy(DetailModule instance) {
    return instance.provideView();
  }
}
