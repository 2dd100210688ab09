package com.calbevex.luzhouapp.mvp.ui.activity.my.message;

import com.jess.arms.base.b_2;
import com.calbevex.luzhouapp.mvp.presenter3.PrivateDataPresenter;

import dagger.g;

import javax.inject.Provider;

/**
 * Injects the presenter into the message screen through the shared base injection helper.
 */
public final class MyMessageActivityMembersInjector
    implements g<MyMessageActivity> {
  private final Provider<PrivateDataPresenter> presenterProvider;

  public MyMessageActivityMembersInjector(Provider<PrivateDataPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static g<MyMessageActivity> create(
      Provider<PrivateDataPresenter> presenterProvider) {
    return new MyMessageActivityMembersInjector(presenterProvider);
  }

  @Override
  public void a(MyMessageActivity instance) {
    // Fails at once on a null target, so no screen is left without its presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    b_2.a(instance, presenterProvider);
  }
}
