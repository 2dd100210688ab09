/*
 * Builds PrivateDataPresenter instances for Dagger. On each get() it reads all six providers once,
 * in the constructor's parameter order, and constructs the presenter. It then hands the presenter
 * to the members injector before returning it. create is a static equivalent of calling the
 * constructor.
 */
package com.calbevex.luzhouapp.mvp.presenter3;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.MessageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PrivateDataPresenterFactory implements Factory<PrivateDataPresenter> {
  /**
   * Performs field and method injection on each presenter after it is constructed.
   */
  private final MembersInjector<PrivateDataPresenter> membersInjector;

  private final Provider<MessageContract.MessageModel> modelProvider;

  private final Provider<MessageContract.MessageView> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public PrivateDataPresenterFactory(
      MembersInjector<PrivateDataPresenter> membersInjector,
      Provider<MessageContract.MessageModel> modelProvider,
      Provider<MessageContract.MessageView> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Checked only with JVM assertions enabled; otherwise a null provider is noticed only when
    // get() dereferences it.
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
  public PrivateDataPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new PrivateDataPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns the new factory as a Factory, taking arguments in the constructor's order.
   */
  public static Factory<PrivateDataPresenter> create(
      MembersInjector<PrivateDataPresenter> membersInjector,
      Provider<MessageContract.MessageModel> modelProvider,
      Provider<MessageContract.MessageView> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PrivateDataPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
