/*
 * Keeps the View2 passed to its constructor and, at activity scope, binds MyDealContract.Model to
 * the injected PayModel and View2 to that stored view.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calbevex.luzhouapp.mvp.contract.MyDealContract;
import com.calbevex.luzhouapp.mvp.model.PayModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyDealModule {
  private MyDealContract.View2 view;
  
  public MyDealModule(MyDealContract.View2 view) {
    this.view = view;
  }
  
  @Provides
  @ActivityScope
  MyDealContract.Model provideModel(PayModel model) {
    // Returned as is, seen through the contract type.
    return model;
  }
  
  @Provides
  @ActivityScope
  MyDealContract.View2 provideView() {
    return this.view;
  }
}
