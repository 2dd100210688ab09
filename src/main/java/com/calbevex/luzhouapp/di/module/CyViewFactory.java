package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.ContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ContentView from ContentModule.provideView; ContentModule itself is not among these
 * files.
 */
public final class CyViewFactory implements Factory<ContentContract.ContentView> {
  private final ContentModule module;

  public CyViewFactory(ContentModule module) {
    // The assert runs only when assertions are enabled, so a null module can otherwise surface
    // later, in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ContentContract.ContentView get() {
    // A null from provideView fails here with NullPointerException, because the provider is not
    // marked @Nullable.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentContract.ContentView> create(ContentModule module) {
    return new CyViewFactory(module);
  }

  /** Proxies {@link ContentModule#provideView()}. */
  public static ContentContract.ContentView provideProxy(ContentModule instance) {
    return instance.provideView();
  }
}
