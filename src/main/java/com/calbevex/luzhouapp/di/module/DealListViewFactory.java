/*
 * Supplies DealListContract.DealListView by reading DealListModule.provideView(), the view the
 * module was built with; get() throws NullPointerException if it is null.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.DealListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealListViewFactory implements Factory<DealListContract.DealListView> {
  private final DealListModule module;
  
  public DealListViewFactory(DealListModule module) {
    assert module != null;
    this.module = module;
  }
  
  /**
   * Returns the module's view without the null check.
   */
  public static DealListContract.DealListView proxyProvide(DealListModule module) {
    return module.provideView();
  }
  
  public static Factory<DealListContract.DealListView> create(DealListModule module) {
    // Holds the module only; the view is read at each get().
    return new DealListViewFactory(module);
  }
  
  @Override
  public DealListContract.DealListView get() {
    return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
