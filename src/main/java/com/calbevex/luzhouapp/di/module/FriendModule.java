/*
 * Keeps the FriendView passed to its constructor and, at fragment scope, binds
 * FriendContract.FriendModel to the injected FriendModel and FriendView to that stored view.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.contract.FriendContract;
import com.calbevex.luzhouapp.mvp.model.FriendModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FriendModule {
  private FriendContract.FriendView view;
  
  public FriendModule(FriendContract.FriendView view) {
    this.view = view;
  }
  
  @Provides
  @FragmentScope
  FriendContract.FriendModel provideModel(FriendModel model) {
    // Returned as is, seen through the contract type.
    return model;
  }
  
  @Provides
  @FragmentScope
  FriendContract.FriendView provideView() {
    return this.view;
  }
}
