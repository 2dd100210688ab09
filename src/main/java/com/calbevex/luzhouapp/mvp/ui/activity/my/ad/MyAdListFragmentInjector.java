/*
 * Dagger members injector for MyAdListFragment. It holds a MyAdPresenter provider and, on each
 * injectMembers call, rejects a null fragment, then hands the fragment and provider to
 * BaseFragment_MembersInjector.injectMPresenter so that mPresenter is set.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calbevex.luzhouapp.mvp.presenter.MyAdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAdListFragmentInjector implements MembersInjector<MyAdListFragment> {

  private final Provider<MyAdPresenter> presenterProvider;

  public MyAdListFragmentInjector(Provider<MyAdPresenter> presenterProvider) { 
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyAdListFragment> create(Provider<MyAdPresenter> presenterProvider) { 
      return new MyAdListFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyAdListFragment instance) { 
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
    
  }

  
}
