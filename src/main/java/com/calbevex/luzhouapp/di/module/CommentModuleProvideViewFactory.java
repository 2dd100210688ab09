/*
 * Dagger factory returning the CommentContract.View2 stored in a CommentModule; get() forwards to
 * provideView(), which null-checks the module's answer.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.CommentContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentModuleProvideViewFactory implements Factory<CommentContract.View2> {
  private final CommentModule module;

  @Override
  public CommentContract.View2 get() {
    return provideView();
  }

  public CommentModuleProvideViewFactory(CommentModule module) {
    // Only enforced when assertions are enabled; a null module otherwise fails with
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  public CommentContract.View2 provideView() {
    return Preconditions
        .checkNotNull(
            module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentContract.View2> create(CommentModule module) {
    return new CommentModuleProvideViewFactory(module);
  }

  /** Proxies {@link CommentModule#provideView()}. */
  public static CommentContract.View2 proxyProvideView(CommentModule instance) {
    // Returns the module's view without the null check that provideView() applies.
    return instance.provideView();
  }
}
