/*
 * Dagger members injector for AdvertisingApplyListFragment. It stores an AdPresenter provider and,
 * on each injectMembers call, passes the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter to set the base fragment's presenter.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calbevex.luzhouapp.mvp.presenter.AdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertisingApplyListFragmentInjector implements MembersInjector<AdvertisingApplyListFragment> {

  private final Provider<AdPresenter> presenterProvider;

  public AdvertisingApplyListFragmentInjector(Provider<AdPresenter> presenterProvider) { 
    // The assert only runs when the JVM has assertions enabled. Otherwise a null provider is
    // stored and nothing fails until injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdvertisingApplyListFragment> create(Provider<AdPresenter> presenterProvider) { 
      return new AdvertisingApplyListFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdvertisingApplyListFragment instance) { 
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
    
  }

  
}
