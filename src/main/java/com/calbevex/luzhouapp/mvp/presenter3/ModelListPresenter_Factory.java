/*
 * Builds ModelListPresenter instances for dependency injection. It keeps one Provider for each
 * constructor argument plus a MembersInjector. Each get() asks every provider for a value,
 * constructs the presenter with those values, then runs member injection on the new object before
 * returning it. The static create() only forwards to the constructor, so the factory is built once
 * and get() can then be called any number of times.
 */
package com.calbevex.luzhouapp.mvp.presenter3;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.calbevex.luzhouapp.mvp.contract.MyPostsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements the raw Factory type, so get() is declared to return Object; create() hands the same
 * object back typed as Factory<ModelListPresenter>.
 */
public final class ModelListPresenter_Factory implements Factory {
  private final MembersInjector<ModelListPresenter> membersInjector;
  private final Provider<MyPostsContract.MyPostsModel> modelProvider;
  private final Provider<MyPostsContract.MyPostsView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  @Override
  public Object get() {
    // Each call builds a new presenter and does not cache it.
    return newInstance();
  }

  public ModelListPresenter_Factory(
      MembersInjector<ModelListPresenter> membersInjector,
      Provider<MyPostsContract.MyPostsModel> modelProvider,
      Provider<MyPostsContract.MyPostsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These assert checks run only when Java assertions are enabled. If they are off, a null
    // provider is stored here and the failure appears later as a NullPointerException when
    // newInstance() calls get() on it.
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

  public ModelListPresenter newInstance() {
      // Providers are read in constructor-parameter order. Member injection runs only after the
      // constructor returns, so anything membersInjector sets is not yet available inside the
      // ModelListPresenter constructor.
      return MembersInjectors.injectMembers(membersInjector,
            new ModelListPresenter(
                    modelProvider.get(),
                    viewProvider.get(),
                    errorHandlerProvider.get(),
                    applicationProvider.get(),
                    imageLoaderProvider.get(),
                    appManagerProvider.get()));
  }

  /**
   * Static entry point for the injection graph; it adds no checks beyond those in the constructor.
   */
  public static Factory<ModelListPresenter> create(
      MembersInjector<ModelListPresenter> membersInjector,
      Provider<MyPostsContract.MyPostsModel> modelProvider,
      Provider<MyPostsContract.MyPostsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ModelListPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

}
