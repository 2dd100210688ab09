/*
 * Builds DetailPresenter instances for Dagger. Each get call pulls one value from each of the six
 * providers and constructs a new presenter with them in constructor order. It then passes the
 * presenter through the members injector, which returns the instance. create is a static shortcut
 * for the constructor, and neither method caches a presenter, so any reuse is decided by the
 * component holding this factory.
 */
package com.calbevex.luzhouapp.mvp.presenter3;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.DetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetailPresenter_Factory implements Factory<DetailPresenter> {
  private final MembersInjector<DetailPresenter> membersInjector;

  private final Provider<DetailContract.DetailModel> modelProvider;

  private final Provider<DetailContract.DetailView> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public DetailPresenter_Factory(
      MembersInjector<DetailPresenter> membersInjector,
      Provider<DetailContract.DetailModel> modelProvider,
      Provider<DetailContract.DetailView> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null provider is stored
    // and surfaces as an exception at the first get call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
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
  public DetailPresenter get() {
    // The presenter constructor runs before members injection, so its adapter creation and view
    // binding happen first.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DetailPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<DetailPresenter> create(
      MembersInjector<DetailPresenter> membersInjector,
      Provider<DetailContract.DetailModel> modelProvider,
      Provider<DetailContract.DetailView> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DetailPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
