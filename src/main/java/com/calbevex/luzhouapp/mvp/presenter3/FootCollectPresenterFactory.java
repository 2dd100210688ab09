/*
 * Builds FootCollectPresenter instances for Dagger. Each get() pulls one value from each of the
 * six providers and passes them to the injected constructor in its parameter order. It then runs
 * the members injector on the new object. The providers are fixed at construction, and create is a
 * static shortcut to the constructor.
 */
package com.calbevex.luzhouapp.mvp.presenter3;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.FootCollectContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FootCollectPresenterFactory implements Factory<FootCollectPresenter> {
  /**
   * Applies field and method injection to each presenter after the constructor has run.
   */
  private final MembersInjector<FootCollectPresenter> membersInjector;

  private final Provider<FootCollectContract.FootCollectModel> modelProvider;

  private final Provider<FootCollectContract.FootCollectView> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public FootCollectPresenterFactory(
      MembersInjector<FootCollectPresenter> membersInjector,
      Provider<FootCollectContract.FootCollectModel> modelProvider,
      Provider<FootCollectContract.FootCollectView> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException inside get().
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
  public FootCollectPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new FootCollectPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns the factory typed as the Factory interface; the arguments are taken in the same order
   * as the constructor's.
   */
  public static Factory<FootCollectPresenter> create(
      MembersInjector<FootCollectPresenter> membersInjector,
      Provider<FootCollectContract.FootCollectModel> modelProvider,
      Provider<FootCollectContract.FootCollectView> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new FootCollectPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
