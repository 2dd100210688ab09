/*
 * Dagger factory that builds a new ShuoshuoDetailPresenter on each get(). It takes one value from
 * each of the six providers, passes them to the presenter constructor in that constructor's
 * parameter order, and then runs the members injector on the new instance. The static create wraps
 * the same providers in a factory, so callers do not call the constructor themselves.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.ShuoshuoDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * No caching is done, so each get() call yields a separate presenter with its own adapter and page
 * counters.
 */
public final class ShuoshuoDetailPresenterFactory implements Factory<ShuoshuoDetailPresenter> {
  private final MembersInjector<ShuoshuoDetailPresenter> membersInjector;

  private final Provider<ShuoshuoDetailContract.ShuoshuoDetailModel> modelProvider;

  private final Provider<ShuoshuoDetailContract.ShuoshuoDetailView> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Each provider is stored as given. The null asserts only take effect when the JVM runs with
   * assertions enabled.
   */
  public ShuoshuoDetailPresenterFactory(
      MembersInjector<ShuoshuoDetailPresenter> membersInjector,
      Provider<ShuoshuoDetailContract.ShuoshuoDetailModel> modelProvider,
      Provider<ShuoshuoDetailContract.ShuoshuoDetailView> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ShuoshuoDetailPresenter get() {
    // Delegates to createPresenter, so get() and direct calls build presenters the same way.
    return createPresenter();
  }

  public ShuoshuoDetailPresenter createPresenter() {
    // The provider values are passed in the order model, view, error handler, application, image
    // loader, app manager, matching the presenter constructor. Members are injected only after
    // construction finishes.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ShuoshuoDetailPresenter(
            modelProvider.get(), viewProvider.get(),
            rxErrorHandlerProvider.get(), applicationProvider.get(),
            imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Static entry point. It holds no state beyond the factory it returns.
   */
  public static Factory<ShuoshuoDetailPresenter> create(
      MembersInjector<ShuoshuoDetailPresenter> membersInjector,
      Provider<ShuoshuoDetailContract.ShuoshuoDetailModel> modelProvider,
      Provider<ShuoshuoDetailContract.ShuoshuoDetailView> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ShuoshuoDetailPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
