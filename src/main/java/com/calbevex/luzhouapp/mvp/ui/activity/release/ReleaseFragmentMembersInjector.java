/*
 * Dagger members injector that hands a ReleaseFragment its presenter. A component creates it once
 * through create with a presenter provider. It then calls injectMembers for each fragment
 * instance, and that call passes the stored provider to the base-fragment helper.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calbevex.luzhouapp.mvp.presenter.ReleasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into a ReleaseFragment through the shared BaseFragment_MembersInjector.injectMPresenter helper.
 */
public final class ReleaseFragmentMembersInjector implements MembersInjector<ReleaseFragment> {
  private final Provider<ReleasePresenter> presenterProvider;
  
  public ReleaseFragmentMembersInjector(
      Provider<ReleasePresenter> presenterProvider) {
    // The assert only runs when JVM assertions are enabled, so on a normal Android runtime a null
    // provider is accepted here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReleaseFragment> create(
      Provider<ReleasePresenter> presenterProvider) {
    return new ReleaseFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReleaseFragment instance) {
    // Rejecting a null fragment up front keeps the error message tied to injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
    
  }
}
