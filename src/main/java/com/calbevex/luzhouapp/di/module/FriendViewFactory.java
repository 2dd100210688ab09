/*
 * Supplies FriendContract.FriendView by reading FriendModule.provideView(), the view the module
 * was built with; get() throws NullPointerException if it is null.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.FriendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendViewFactory implements Factory<FriendContract.FriendView> {
  private final FriendModule module;
  
  public FriendViewFactory(FriendModule module) {
    assert module != null;
    this.module = module;
  }
  
  /**
   * Returns the module's view without the null check.
   */
  public static FriendContract.FriendView proxyProvide(FriendModule module) {
    return module.provideView();
  }
  
  public static Factory<FriendContract.FriendView> create(FriendModule module) {
    // Holds the module only; the view is read at each get().
    return new FriendViewFactory(module);
  }
  
  @Override
  public FriendContract.FriendView get() {
    return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
