/*
 * Supplies the MyPostsView held by a MyPostsModule. It calls provideView() on each get() and
 * throws a NullPointerException if the view is null.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.MyPostsContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPostsViewFactory implements Factory<MyPostsContract.MyPostsView> {
  private final MyPostsModule module;

  public MyPostsViewFactory(MyPostsModule module) {
    // Checked only when assertions are enabled; a null module otherwise fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MyPostsContract.MyPostsView get() {
    return createView();
  }

  public static Factory<MyPostsContract.MyPostsView> create(MyPostsModule module) {
    return new MyPostsViewFactory(module);
  }

  /** Proxies {@link MyPostsModule#provideView()}. */
  public static MyPostsContract.MyPostsView proxyProvideView(MyPostsModule instance) {
    // Returns the module's view with no null check.
    return instance.provideView();
  }

  public MyPostsContract.MyPostsView createView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
