/*
 * Dagger factory that builds a new MyBuyPresenter on each get() call. It passes the six
 * constructor dependencies read from their providers, then runs the members injector on the new
 * instance. The providers are stored once when the factory is constructed and read again on every
 * get(). Each presenter therefore receives whatever those providers yield at that moment. create
 * is a static shortcut to the constructor.
 */
package com.calbevex.luzhouapp.mvp.presenter3;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.DealListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyBuyPresenter_Factory implements Factory<MyBuyPresenter> {
  private final MembersInjector<MyBuyPresenter> membersInjector;

  private final Provider<DealListContract.DealListModel> model;

  private final Provider<DealListContract.DealListView> view;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoader;

  private final Provider<com.jess.arms.integration.AppManager> appManager;

  public MyBuyPresenter_Factory(
      MembersInjector<MyBuyPresenter> membersInjector,
      Provider<DealListContract.DealListModel> model,
      Provider<DealListContract.DealListView> view,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoader,
      Provider<com.jess.arms.integration.AppManager> appManager) {
    // These null checks are Java assert statements, so they run only when assertions are enabled.
    // Without that, a null provider is stored and get() throws NullPointerException when it calls
    // it.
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
  public MyBuyPresenter get() {
    // The constructor receives arguments in its own order: model, view, error handler,
    // application, image loader, app manager. The members injector then runs on the result, and
    // injectMembers returns the instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MyBuyPresenter(
            model.get(),
            view.get(),
            errorHandler.get(),
            application.get(),
            imageLoader.get(),
            appManager.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor with the same seven arguments.
   */
  public static Factory<MyBuyPresenter> create(
      MembersInjector<MyBuyPresenter> membersInjector,
      Provider<DealListContract.DealListModel> model,
      Provider<DealListContract.DealListView> view,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoader,
      Provider<com.jess.arms.integration.AppManager> appManager) {
    return new MyBuyPresenter_Factory(
        membersInjector, model, view, errorHandler, application, imageLoader, appManager);
  }
}
