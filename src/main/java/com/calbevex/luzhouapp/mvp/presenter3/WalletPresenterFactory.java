/*
 * Creates WalletPresenter objects for dependency injection. It stores a MembersInjector and six
 * providers, one for each WalletPresenter constructor argument. On each get() it pulls a value
 * from every provider, builds the presenter, then applies member injection to it and returns it.
 * create() is a static wrapper around the constructor that the injection graph uses to obtain the
 * factory.
 */
package com.calbevex.luzhouapp.mvp.presenter3;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.calbevex.luzhouapp.mvp.contract.PaymentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The raw Factory type makes get() return Object; callers that go through create() see
 * Factory<WalletPresenter>.
 */
public final class WalletPresenterFactory implements Factory {
  private final MembersInjector<WalletPresenter> membersInjector;
  private final Provider<PaymentContract.PaymentModel> modelProvider;
  private final Provider<PaymentContract.PaymentView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  @Override
  public Object get() {
    // A new WalletPresenter is built on every call.
    return newInstance();
  }

  public WalletPresenterFactory(
      MembersInjector<WalletPresenter> membersInjector,
      Provider<PaymentContract.PaymentModel> modelProvider,
      Provider<PaymentContract.PaymentView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // The null checks only take effect with assertions enabled. Otherwise a null provider fails
    // later, when newInstance() dereferences it.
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

  public WalletPresenter newInstance() {
    // The WalletPresenter constructor runs first, which also reads InitUser from the local store.
    // Only then does membersInjector fill injected members, so those members are not set during
    // construction.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WalletPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point for the injection graph; it only calls the constructor.
   */
  public static Factory<WalletPresenter> create(
      MembersInjector<WalletPresenter> membersInjector,
      Provider<PaymentContract.PaymentModel> modelProvider,
      Provider<PaymentContract.PaymentView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new WalletPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

}
