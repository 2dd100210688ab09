/*
 * Keeps the View passed to its constructor and, at fragment scope, binds MyDealsContract.Model to
 * the injected MyDealsModel and View to that stored view.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.constant.MyDealsContract;
import com.calbevex.luzhouapp.mvp.model.MyDealsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyDealsModule {
  private MyDealsContract.View view;
  
  public MyDealsModule(MyDealsContract.View view) {
    this.view = view;
  }
  
  @Provides
  @FragmentScope
  MyDealsContract.Model provideModel(MyDealsModel model) {
    // Returned as is, seen through the contract type.
    return model;
  }
  
  @Provides
  @FragmentScope
  MyDealsContract.View provideView() {
    return this.view;
  }
}
