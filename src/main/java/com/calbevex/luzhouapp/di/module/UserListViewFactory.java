/*
 * Supplies the UserListContract.UserListView held by DetailViewModule, reading it through getView
 * each time get() runs.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.UserListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserListViewFactory implements Factory<UserListContract.UserListView> {
  private final DetailViewModule module;

  public UserListViewFactory(DetailViewModule module) {
    // Asserts run only when enabled; otherwise a null module fails in get() with a
    // NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public UserListContract.UserListView get() {
    // A null view is rejected here rather than injected.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserListContract.UserListView> create(DetailViewModule module) {
    return new UserListViewFactory(module);
  }

  /** Proxies {@link DetailViewModule#getView()}. */
  public static UserListContract.UserListView provideProxy(DetailViewModule instance) {
    return instance.getView();
  }
}
