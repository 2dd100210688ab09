/*
 * Hands out the ShuoshuoCommentView held by a ShuoshuoCommentModule. It calls provideView() on
 * every get() and throws a NullPointerException when the view is null.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.ShuoshuoCommentContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShuoshuoCommentViewFactory implements Factory<ShuoshuoCommentContract.ShuoshuoCommentView> {
  private final ShuoshuoCommentModule module;

  public ShuoshuoCommentViewFactory(ShuoshuoCommentModule module) {
    // Checked only when assertions are enabled. Otherwise a null module is kept, and the first
    // get() fails with a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public ShuoshuoCommentContract.ShuoshuoCommentView get() {
    return createView();
  }

  public static Factory<ShuoshuoCommentContract.ShuoshuoCommentView> create(ShuoshuoCommentModule module) {
    return new ShuoshuoCommentViewFactory(module);
  }

  /** Proxies {@link ShuoshuoCommentModule#provideView()}. */
  public static ShuoshuoCommentContract.ShuoshuoCommentView proxyProvideView(ShuoshuoCommentModule instance) {
    // Unlike createView(), passes a null view through.
    return instance.provideView();
  }

  public ShuoshuoCommentContract.ShuoshuoCommentView createView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
