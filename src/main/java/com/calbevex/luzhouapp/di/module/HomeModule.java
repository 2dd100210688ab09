/*
 * Keeps the HomeView passed to its constructor and, at fragment scope, binds HomeModel to the
 * injected HomeModel2 and HomeView to that stored view.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.contract.HomeContract;
import com.calbevex.luzhouapp.mvp.model.HomeModel2;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {
  private HomeContract.HomeView view;
  
  public HomeModule(HomeContract.HomeView view) {
    this.view = view;
  }
  
  @Provides
  @FragmentScope
  HomeContract.HomeModel provideModel(HomeModel2 model) {
    // Returned as is, seen through the contract type.
    return model;
  }
  
  @Provides
  @FragmentScope
  HomeContract.HomeView provideView() {
    return this.view;
  }
}
