package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.FriendsShuoshuoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendsShuoshuoViewFactory implements Factory<FriendsShuoshuoContract.FriendsShuoshuoView> {
  private final FriendsShuoshuoModule module;
  
  public FriendsShuoshuoViewFactory(FriendsShuoshuoModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }
  
  public static FriendsShuoshuoContract.FriendsShuoshuoView proxyProvide(FriendsShuoshuoModule module) {
    // Returns the module's view without the null check.
    return module.provideView();
  }
  
  public static Factory<FriendsShuoshuoContract.FriendsShuoshuoView> create(FriendsShuoshuoModule module) {
    return new FriendsShuoshuoViewFactory(module);
  }
  
  @Override
  public FriendsShuoshuoContract.FriendsShuoshuoView get() {
    return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
