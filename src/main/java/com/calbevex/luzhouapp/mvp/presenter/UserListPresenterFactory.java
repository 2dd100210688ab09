/*
 * Dagger factory that builds a new UserListPresenter on each get(). It takes one value from each
 * of five providers, calls the presenter constructor with them in its parameter order, and then
 * runs the members injector on the instance. The static create returns a factory over the same
 * providers.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.UserListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() call creates a separate presenter, so caching is left to whatever scope wraps this
 * factory.
 */
public final class UserListPresenterFactory implements Factory<UserListPresenter> {
  private final MembersInjector<UserListPresenter> membersInjector;

  private final Provider<UserListContract.UserListModel> modelProvider;

  private final Provider<UserListContract.UserListView> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The providers are stored for later get() calls. The null asserts take effect only when
   * assertions are enabled.
   */
  public UserListPresenterFactory(
      MembersInjector<UserListPresenter> membersInjector,
      Provider<UserListContract.UserListModel> modelProvider,
      Provider<UserListContract.UserListView> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserListPresenter get() {
    // Same construction path as calling createPresenter directly.
    return createPresenter();
  }

  public UserListPresenter createPresenter() {
    // Note the order: the app manager comes before the application here, as in the
    // UserListPresenter constructor. Members are injected after construction.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UserListPresenter(
            modelProvider.get(), viewProvider.get(),
            rxErrorHandlerProvider.get(), appManagerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point that only wraps the given providers.
   */
  public static Factory<UserListPresenter> create(
      MembersInjector<UserListPresenter> membersInjector,
      Provider<UserListContract.UserListModel> modelProvider,
      Provider<UserListContract.UserListView> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new UserListPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        appManagerProvider,
        applicationProvider);
  }
}
