/*
 * A Dagger factory that builds a DianzanListPresenter on demand. The constructor keeps a members
 * injector plus one provider for each presenter constructor argument. get() pulls a value from
 * each provider, passes them in declaration order to the presenter's constructor, then runs the
 * members injector on the result. create() is a static shortcut to the constructor.
 */
package com.calbevex.luzhouapp.mvp.presenter2;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.LikeListContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DianzanListPresenterFactory implements Factory<DianzanListPresenter> {
  private final MembersInjector<DianzanListPresenter> membersInjector;
  private final Provider<LikeListContract.Model> model;
  private final Provider<LikeListContract.View2> rootView;
  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * The asserts check for null only when the JVM runs with assertions enabled; otherwise null
   * providers are stored unchecked.
   */
  public DianzanListPresenterFactory(
      MembersInjector<DianzanListPresenter> membersInjector,
      Provider<LikeListContract.Model> modelProvider,
      Provider<LikeListContract.View2> rootViewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.model = modelProvider;
    assert rootViewProvider != null;
    this.rootView = rootViewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call constructs a new presenter. The providers are read in argument order, and the
   * presenter's constructor already reads the stored user and binds an adapter to the view before
   * member injection runs.
   */
  @Override
  public DianzanListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new DianzanListPresenter(
            model.get(),
            rootView.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the result typed as
   * its Factory interface.
   */
  public static Factory<DianzanListPresenter> create(
      MembersInjector<DianzanListPresenter> membersInjector,
      Provider<LikeListContract.Model> modelProvider,
      Provider<LikeListContract.View2> rootViewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DianzanListPresenterFactory(
        membersInjector,
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
