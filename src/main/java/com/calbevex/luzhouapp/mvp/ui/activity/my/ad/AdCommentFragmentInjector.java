/*
 * Dagger members injector for AdCommentFragment. It keeps the WalletPresenter provider given at
 * construction. Each injectMembers call hands the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter, which fills the presenter field of the base
 * fragment.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calbevex.luzhouapp.mvp.presenter.WalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdCommentFragmentInjector implements MembersInjector<AdCommentFragment> {

  private final Provider<WalletPresenter> presenterProvider;

  public AdCommentFragmentInjector(Provider<WalletPresenter> presenterProvider) { 
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdCommentFragment> create(Provider<WalletPresenter> presenterProvider) { 
      return new AdCommentFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdCommentFragment instance) { 
    // A null fragment is rejected with a NullPointerException before the provider is used, so no
    // presenter is requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
    
  }

  
}
