/*
 * Dagger factory that builds a ShuoshuoDetailPresenter2 from one members injector and six
 * providers. Each get() pulls the model, view, error handler, application, image loader and app
 * manager from their providers, passes them to the presenter's constructor and runs the members
 * injector on the new instance. Providers are held rather than values, so every call resolves them
 * afresh and returns a new presenter.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.DetailContract2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a caller obtains presenters through get() instead of calling the
 * constructor.
 */
public final class ShuoshuoDetailPresenterFactory2 implements Factory<ShuoshuoDetailPresenter2> {
  private final MembersInjector<ShuoshuoDetailPresenter2> membersInjector;
  private final Provider<DetailContract2.Model> modelProvider;
  private final Provider<DetailContract2.View2> viewProvider;
  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public ShuoshuoDetailPresenterFactory2(
      MembersInjector<ShuoshuoDetailPresenter2> membersInjector,
      Provider<DetailContract2.Model> modelProvider,
      Provider<DetailContract2.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled; otherwise a null
    // argument is stored as is.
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
  public ShuoshuoDetailPresenter2 get() {
    // Each call constructs a new presenter, whose constructor already builds its adapter and binds
    // it to the view, before the members injector runs on it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ShuoshuoDetailPresenter2(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that only forwards its arguments to the constructor.
   */
  public static Factory<ShuoshuoDetailPresenter2> create(
      MembersInjector<ShuoshuoDetailPresenter2> membersInjector,
      Provider<DetailContract2.Model> modelProvider,
      Provider<DetailContract2.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ShuoshuoDetailPresenterFactory2(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
