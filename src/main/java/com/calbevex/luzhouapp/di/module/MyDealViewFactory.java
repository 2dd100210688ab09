/*
 * Supplies MyDealContract.View2 by reading MyDealModule.provideView(), the view the module was
 * built with; get() throws NullPointerException if it is null.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.MyDealContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyDealViewFactory implements Factory<MyDealContract.View2> {
  private final MyDealModule module;
  
  public MyDealViewFactory(MyDealModule module) {
    assert module != null;
    this.module = module;
  }
  
  /**
   * Returns the module's view without the null check.
   */
  public static MyDealContract.View2 proxyProvide(MyDealModule module) {
    return module.provideView();
  }
  
  public static Factory<MyDealContract.View2> create(MyDealModule module) {
    // Holds the module only; the view is read at each get().
    return new MyDealViewFactory(module);
  }
  
  @Override
  public MyDealContract.View2 get() {
    return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
