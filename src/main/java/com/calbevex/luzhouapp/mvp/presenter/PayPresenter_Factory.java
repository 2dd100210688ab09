/*
 * Supplies PayPresenter instances for Dagger. get builds a new presenter from six providers, in
 * the constructor's argument order, and runs the members injector on it before returning it.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.calbevex.luzhouapp.mvp.contract.PayContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class PayPresenter_Factory implements Factory<PayPresenter> {
  /**
   * Applied to every new presenter after construction, via MembersInjectors.injectMembers in get.
   */
  private final MembersInjector<PayPresenter> membersInjector;
  /**
   * Gives the model passed as the presenter's first constructor argument.
   */
  private final Provider<PayContract.Model> serviceProvider;
  private final Provider<PayContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public PayPresenter_Factory(
      MembersInjector<PayPresenter> membersInjector,
      Provider<PayContract.Model> serviceProvider,
      Provider<PayContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored, and get throws a NullPointerException when it calls that provider.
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
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PayPresenter get() {
    // Each call builds a fresh presenter and takes a value from every provider. The image loader
    // goes fifth, matching the constructor's parameter order.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PayPresenter(
            serviceProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<PayPresenter> create(
      MembersInjector<PayPresenter> membersInjector,
      Provider<PayContract.Model> serviceProvider,
      Provider<PayContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PayPresenter_Factory(
        membersInjector,
        serviceProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
