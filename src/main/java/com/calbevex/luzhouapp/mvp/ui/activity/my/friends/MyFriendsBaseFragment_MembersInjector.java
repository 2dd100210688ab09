/*
 * Dagger members injector for MyFriendsBaseFragment. It keeps a FriendsPresenter provider and, in
 * injectMembers, passes the fragment and that provider to the BaseFragment injector, which fills
 * the fragment's mPresenter.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.friends;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calbevex.luzhouapp.mvp.presenter3.FriendsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFriendsBaseFragment_MembersInjector implements
    MembersInjector<MyFriendsBaseFragment> {

  private final Provider<FriendsPresenter> presenterProvider;

  public MyFriendsBaseFragment_MembersInjector(
      Provider<FriendsPresenter> presenterProvider) {
    // The assert checks only when JVM assertions are enabled; otherwise a null provider is stored
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFriendsBaseFragment> create(
      Provider<FriendsPresenter> presenterProvider) {
    return new MyFriendsBaseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyFriendsBaseFragment instance) {
    // A null target is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
