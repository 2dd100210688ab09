package com.calbevex.luzhouapp.mvp.presenter2;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.LikeListContract;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

import javax.inject.Provider;

/**
 * Builds a fresh DianzanListPresenter on each b() call, taking every dependency from its own
 * Provider.
 */
@SuppressWarnings("unchecked")
public final class DianzanListPresenterFactory implements e<DianzanListPresenter> {
  private final g<DianzanListPresenter> membersInjector;
  private final Provider<LikeListContract.Model> model;
  private final Provider<LikeListContract.View2> rootView;
  private final Provider<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.widget.imageloader.c> imageLoaderProvider;
  private final Provider<com.jess.arms.c.c> appManagerProvider;

  public DianzanListPresenterFactory(
      g<DianzanListPresenter> membersInjector,
      Provider<LikeListContract.Model> modelProvider,
      Provider<LikeListContract.View2> rootViewProvider,
      Provider<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.c> imageLoaderProvider,
      Provider<com.jess.arms.c.c> appManagerProvider) {
    // These asserts only run when assertions are enabled, so a null provider usually surfaces
    // later as an NPE in b().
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

  @Override
  public DianzanListPresenter b() {
    // Members are injected after the constructor runs, so nothing that member injection sets can
    // be read from the constructor.
    return MembersInjectors.a(
        membersInjector,
        new DianzanListPresenter(
            model.b(),
            rootView.b(),
            errorHandlerProvider.b(),
            applicationProvider.b(),
            imageLoaderProvider.b(),
            appManagerProvider.b()));
  }

  /**
   * Static factory with the same arguments as the constructor, kept so generated component code
   * can call it.
   */
  public static e<DianzanListPresenter> create(
      g<DianzanListPresenter> membersInjector,
      Provider<LikeListContract.Model> modelProvider,
      Provider<LikeListContract.View2> rootViewProvider,
      Provider<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.c> imageLoaderProvider,
      Provider<com.jess.arms.c.c> appManagerProvider) {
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
