/*
 * Keeps the view given to its constructor and, at activity scope, binds MessageModel to the
 * injected BlackListModel and MessageView to that stored view.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calbevex.luzhouapp.mvp.contract.MessageContract2;
import com.calbevex.luzhouapp.mvp.model.BlackListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BlackListModule {
  /**
   * Set only in the constructor and returned unchanged by provideView.
   */
  private MessageContract2.MessageView view;
  
  public BlackListModule(MessageContract2.MessageView view) {
    this.view = view;
  }
  
  @Provides
  @ActivityScope
  MessageContract2.MessageModel provideModel(BlackListModel model) {
    return model;
  }
  
  @Provides
  @ActivityScope
  MessageContract2.MessageView provideView() {
    return this.view;
  }
}
