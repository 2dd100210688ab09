/*
 * Supplies CertificationContract.View2 by reading CertificationModule.provideView(), the view the
 * module was built with, and throws NullPointerException from get() if it is null.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.CertificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertificationViewFactory implements Factory<CertificationContract.View2> {
  private final CertificationModule module;
  
  public CertificationViewFactory(CertificationModule module) {
    assert module != null;
    this.module = module;
  }
  
  /**
   * Returns the module's view without the null check.
   */
  public static CertificationContract.View2 proxyProvide(CertificationModule module) {
    return module.provideView();
  }
  
  public static Factory<CertificationContract.View2> create(CertificationModule module) {
    // Holds the module only; the view is read at each get().
    return new CertificationViewFactory(module);
  }
  
  @Override
  public CertificationContract.View2 get() {
    return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
