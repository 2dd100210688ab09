/*
 * Keeps the View2 passed to its constructor and, at activity scope, binds
 * CertificationContract.Model to the injected AuthModel and View2 to that stored view.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calbevex.luzhouapp.mvp.contract.CertificationContract;
import com.calbevex.luzhouapp.mvp.model.AuthModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CertificationModule {
  private CertificationContract.View2 view;
  
  public CertificationModule(CertificationContract.View2 view) {
    this.view = view;
  }
  
  @Provides
  @ActivityScope
  CertificationContract.Model provideModel(AuthModel model) {
    // The AuthModel is returned as is, seen through the contract type.
    return model;
  }
  
  @Provides
  @ActivityScope
  CertificationContract.View2 provideView() {
    return this.view;
  }
}
