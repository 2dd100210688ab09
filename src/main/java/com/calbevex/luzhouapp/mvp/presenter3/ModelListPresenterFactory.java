/*
 * Builds ModelListPresenter instances for Dagger. Each get() takes a fresh value from all six
 * providers, in the constructor's parameter order. It constructs the presenter and then lets the
 * members injector finish it. create is a static shortcut that forwards its arguments unchanged to
 * the constructor.
 */
package com.calbevex.luzhouapp.mvp.presenter3;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.MyPostsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModelListPresenterFactory implements Factory<ModelListPresenter> {
  /**
   * Runs field and method injection on each presenter once construction is done.
   */
  private final MembersInjector<ModelListPresenter> membersInjector;

  private final Provider<MyPostsContract.MyPostsModel> modelProvider;

  private final Provider<MyPostsContract.MyPostsView> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ModelListPresenterFactory(
      MembersInjector<ModelListPresenter> membersInjector,
      Provider<MyPostsContract.MyPostsModel> modelProvider,
      Provider<MyPostsContract.MyPostsView> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Active only when JVM assertions are enabled; without them a null provider fails later, on
    // first use in get().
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
  public ModelListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ModelListPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Exposes the factory as a Factory; argument order matches the constructor's.
   */
  public static Factory<ModelListPresenter> create(
      MembersInjector<ModelListPresenter> membersInjector,
      Provider<MyPostsContract.MyPostsModel> modelProvider,
      Provider<MyPostsContract.MyPostsView> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ModelListPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
