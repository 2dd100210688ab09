/*
 * Dagger members injector for SearchRecyclerFragment. It keeps the SearchPresenter provider it was
 * created with, and injectMembers passes the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.search;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calbevex.luzhouapp.mvp.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchRecyclerFragment_MembersInjector implements MembersInjector<SearchRecyclerFragment> {
  private final Provider<SearchPresenter> presenterProvider;

  public SearchRecyclerFragment_MembersInjector(Provider<SearchPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled, so otherwise a null provider is stored
    // without a check.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchRecyclerFragment> create(
      Provider<SearchPresenter> presenterProvider) {
      return new SearchRecyclerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchRecyclerFragment instance) {
    // A null fragment fails with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
