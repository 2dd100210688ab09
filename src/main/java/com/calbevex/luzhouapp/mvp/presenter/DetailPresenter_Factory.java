/*
 * Dagger factory whose get() builds a new DetailPresenter from five providers and then applies the
 * members injector to it. The values are fetched in the order the presenter constructor takes
 * them: model, View2, error handler, Application and app manager. Unlike the banner presenter
 * factory, it supplies no image loader. create returns a new instance typed as Factory.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.calbevex.luzhouapp.mvp.contract.CommentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This factory produces DetailPresenter instances, typed by CommentContract.
 */
@SuppressWarnings("unchecked")
public final class DetailPresenter_Factory implements Factory<DetailPresenter> {
  /**
   * Applied to each presenter after construction, so field injection happens on the finished
   * object.
   */
  private final MembersInjector<DetailPresenter> membersInjector;
  private final Provider<CommentContract.Model> serviceProvider;
  private final Provider<CommentContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;

  public DetailPresenter_Factory(
      MembersInjector<DetailPresenter> membersInjector,
      Provider<CommentContract.Model> serviceProvider,
      Provider<CommentContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The null checks hold only with assertions enabled. Otherwise a null provider throws only
    // when get() first calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DetailPresenter get() {
    // Makes a new presenter per call, and invokes each provider's get() once for that presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DetailPresenter(
            serviceProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<DetailPresenter> create(
      MembersInjector<DetailPresenter> membersInjector,
      Provider<CommentContract.Model> serviceProvider,
      Provider<CommentContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Arguments pass straight through in the same order as the constructor's.
    return new DetailPresenter_Factory(
        membersInjector,
        serviceProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
