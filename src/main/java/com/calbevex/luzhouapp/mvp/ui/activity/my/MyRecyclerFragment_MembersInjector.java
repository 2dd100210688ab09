/*
 * Keeps the FootCollectPresenter provider given at construction and hands it to the base fragment
 * injector whenever injectMembers is called. The provider, not a presenter instance, is passed, so
 * the base injector chooses when to call get(). A null fragment is refused with
 * NullPointerException first.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import com.calbevex.luzhouapp.mvp.presenter3.FootCollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a FootCollectPresenter into MyRecyclerFragment through com.jess.arms.base.BaseFragment_MembersInjector.
 */
public final class MyRecyclerFragment_MembersInjector implements MembersInjector<MyRecyclerFragment> {
  private final Provider<FootCollectPresenter> presenterProvider;

  public MyRecyclerFragment_MembersInjector(Provider<FootCollectPresenter> presenterProvider) {
    // This assert only takes effect when assertions are enabled, so a null provider can otherwise
    // be stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only calls the constructor.
   */
  public static MembersInjector<MyRecyclerFragment> create(
      Provider<FootCollectPresenter> presenterProvider) {
    return new MyRecyclerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyRecyclerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
