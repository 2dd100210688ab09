/*
 * Supplies MyDealsContract.View by reading MyDealsModule.provideView(), the view the module was
 * built with; get() throws NullPointerException if it is null.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.constant.MyDealsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyDealsViewFactory implements Factory<MyDealsContract.View> {
  private final MyDealsModule module;
  
  public MyDealsViewFactory(MyDealsModule module) {
    assert module != null;
    this.module = module;
  }
  
  /**
   * Returns the module's view without the null check.
   */
  public static MyDealsContract.View proxyProvide(MyDealsModule module) {
    return module.provideView();
  }
  
  public static Factory<MyDealsContract.View> create(MyDealsModule module) {
    // Holds the module only; the view is read at each get().
    return new MyDealsViewFactory(module);
  }
  
  @Override
  public MyDealsContract.View get() {
    return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
