/*
 * Supplies MessageContract2.MessageView by reading BlackListModule.provideView(), which returns
 * the view the module was built with; get() throws NullPointerException when that view is null.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.MessageContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlackListViewFactory implements Factory<MessageContract2.MessageView> {
  private final BlackListModule module;
  
  public BlackListViewFactory(BlackListModule module) {
    assert module != null;
    this.module = module;
  }
  
  /**
   * Returns the stored view directly, null included.
   */
  public static MessageContract2.MessageView proxyProvide(BlackListModule module) {
    return module.provideView();
  }
  
  public static Factory<MessageContract2.MessageView> create(BlackListModule module) {
    // Only wraps the module; no view is read until get().
    return new BlackListViewFactory(module);
  }
  
  @Override
  public MessageContract2.MessageView get() {
    return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
