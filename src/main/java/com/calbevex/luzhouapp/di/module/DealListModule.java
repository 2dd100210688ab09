/*
 * Keeps the DealListView passed to its constructor and, at fragment scope, binds DealListModel to
 * the injected DealsModel and DealListView to that stored view.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.contract.DealListContract;
import com.calbevex.luzhouapp.mvp.model.DealsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DealListModule {
  private DealListContract.DealListView view;
  
  public DealListModule(DealListContract.DealListView view) {
    this.view = view;
  }
  
  @Provides
  @FragmentScope
  DealListContract.DealListModel provideModel(DealsModel model) {
    // The DealsModel is returned as is, seen through the contract type.
    return model;
  }
  
  @Provides
  @FragmentScope
  DealListContract.DealListView provideView() {
    return this.view;
  }
}
