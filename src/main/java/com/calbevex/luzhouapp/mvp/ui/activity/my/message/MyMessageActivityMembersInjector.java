/*
 * Dagger members injector for the message screen: it takes a presenter provider and, on injection,
 * puts a presenter from that provider into the activity's base presenter field.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.message;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calbevex.luzhouapp.mvp.presenter3.PrivateDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMessageActivityMembersInjector
    implements MembersInjector<MyMessageActivity> {
  private final Provider<PrivateDataPresenter> presenterProvider;

  public MyMessageActivityMembersInjector(Provider<PrivateDataPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyMessageActivity> create(
      Provider<PrivateDataPresenter> presenterProvider) {
    return new MyMessageActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyMessageActivity instance) {
    // Injecting into a null activity fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared in the base activity, so its injector helper sets it from
    // the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
