/*
 * Dagger factory that makes a new DetailPresenter3 on each get() call. It reads one value from
 * each of six providers, in the order of the presenter's constructor parameters, and builds the
 * presenter. It then passes the presenter through the members injector, so any field or method
 * injection runs after construction. create is a static shortcut to the constructor, and the
 * instance holds no state beyond its seven final references.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.BannerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetailPresenter3Factory implements Factory<DetailPresenter3> {
  /**
   * Runs member injection on each presenter that get() builds, after the constructor has returned.
   */
  private final MembersInjector<DetailPresenter3> membersInjector;
  private final Provider<BannerContract.Model> detailModelProvider;
  private final Provider<BannerContract.View2> detailViewProvider;
  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public DetailPresenter3Factory(
      MembersInjector<DetailPresenter3> membersInjector,
      Provider<BannerContract.Model> detailModelProvider,
      Provider<BannerContract.View2> detailViewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert detailModelProvider != null;
    this.detailModelProvider = detailModelProvider;
    assert detailViewProvider != null;
    this.detailViewProvider = detailViewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DetailPresenter3 get() {
    // Every call builds a fresh presenter. Whether the model, view or services are shared between
    // presenters depends on how each provider is scoped.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DetailPresenter3(
      detailModelProvider.get(),
      detailViewProvider.get(),
      errorHandlerProvider.get(),
      applicationProvider.get(),
      imageLoaderProvider.get(),
      appManagerProvider.get()));
  }

  /**
   * Takes the same seven arguments as the constructor and returns the factory typed as Factory, so
   * callers need not name this class.
   */
  public static Factory<DetailPresenter3> create(
      MembersInjector<DetailPresenter3> membersInjector,
      Provider<BannerContract.Model> detailModelProvider,
      Provider<BannerContract.View2> detailViewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DetailPresenter3Factory(
        membersInjector,
        detailModelProvider,
        detailViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
