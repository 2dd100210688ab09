/*
 * Supplies HomeContract.HomeView by reading HomeModule.provideView(), the view the module was
 * built with; get() throws NullPointerException if it is null.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewFactory implements Factory<HomeContract.HomeView> {
  private final HomeModule module;
  
  public HomeViewFactory(HomeModule module) {
    assert module != null;
    this.module = module;
  }
  
  /**
   * Returns the module's view without the null check.
   */
  public static HomeContract.HomeView proxyProvide(HomeModule module) {
    return module.provideView();
  }
  
  public static Factory<HomeContract.HomeView> create(HomeModule module) {
    // Holds the module only; the view is read at each get().
    return new HomeViewFactory(module);
  }
  
  @Override
  public HomeContract.HomeView get() {
    return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
