/*
 * Dagger factory that creates a new MyDealPresenter on every get() call. It takes the model, the
 * View2 view, error handler, application, image loader and app manager from their providers and
 * passes them to the constructor in that order. The members injector then runs on the created
 * instance. The providers are captured once when the factory is constructed and read on each call.
 * create wraps the constructor.
 */
package com.calbevex.luzhouapp.mvp.presenter3;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.MyDealContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyDealPresenter_Factory implements Factory<MyDealPresenter> {
  private final MembersInjector<MyDealPresenter> membersInjector;

  private final Provider<MyDealContract.Model> model;

  private final Provider<MyDealContract.View2> view;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoader;

  private final Provider<com.jess.arms.integration.AppManager> appManager;

  public MyDealPresenter_Factory(
      MembersInjector<MyDealPresenter> membersInjector,
      Provider<MyDealContract.Model> model,
      Provider<MyDealContract.View2> view,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoader,
      Provider<com.jess.arms.integration.AppManager> appManager) {
    // These are assert statements, so the null checks apply only when assertions are enabled.
    // Otherwise a null provider surfaces as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert model != null;
    this.model = model;
    assert view != null;
    this.view = view;
    assert errorHandler != null;
    this.errorHandler = errorHandler;
    assert application != null;
    this.application = application;
    assert imageLoader != null;
    this.imageLoader = imageLoader;
    assert appManager != null;
    this.appManager = appManager;
  }

  @Override
  public MyDealPresenter get() {
    // Constructor injection happens first, then field and method injection on the new object,
    // which injectMembers returns.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MyDealPresenter(
            model.get(),
            view.get(),
            errorHandler.get(),
            application.get(),
            imageLoader.get(),
            appManager.get()));
  }

  /**
   * Static equivalent of the constructor, taking the same seven arguments in the same order.
   */
  public static Factory<MyDealPresenter> create(
      MembersInjector<MyDealPresenter> membersInjector,
      Provider<MyDealContract.Model> model,
      Provider<MyDealContract.View2> view,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoader,
      Provider<com.jess.arms.integration.AppManager> appManager) {
    return new MyDealPresenter_Factory(
        membersInjector, model, view, errorHandler, application, imageLoader, appManager);
  }
}
