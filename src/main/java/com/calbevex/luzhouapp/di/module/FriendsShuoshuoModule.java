/*
 * Keeps the FriendsShuoshuoView passed to its constructor and, at fragment scope, binds the
 * contract model to the injected ShuoshuoModel and the contract view to that stored view.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.contract.FriendsShuoshuoContract;
import com.calbevex.luzhouapp.mvp.model.ShuoshuoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FriendsShuoshuoModule {
  /**
   * Set only in the constructor and returned unchanged by provideView.
   */
  private FriendsShuoshuoContract.FriendsShuoshuoView view;
  
  public FriendsShuoshuoModule(FriendsShuoshuoContract.FriendsShuoshuoView view) {
    this.view = view;
  }
  
  @Provides
  @FragmentScope
  FriendsShuoshuoContract.FriendsShuoshuoModel provideModel(ShuoshuoModel model) {
    return model;
  }
  
  @Provides
  @FragmentScope
  FriendsShuoshuoContract.FriendsShuoshuoView provideView() {
    return this.view;
  }
}
