package com.calbevex.luzhouapp.mvp.presenter2;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.FriendsShuoshuoContract;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

import javax.inject.Provider;

/**
 * Builds a new ShuoshuoListPresenter every time b() is called; it keeps no instance between calls.
 */
@SuppressWarnings("unchecked")
public final class ShuoshuoListPresenterFactory implements e<ShuoshuoListPresenter> {
  private final g<ShuoshuoListPresenter> membersInjector;
  private final Provider<FriendsShuoshuoContract.FriendsShuoshuoModel> model;
  private final Provider<FriendsShuoshuoContract.FriendsShuoshuoView> rootView;
  private final Provider<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.widget.imageloader.c> imageLoaderProvider;
  private final Provider<com.jess.arms.c.c> appManagerProvider;

  public ShuoshuoListPresenterFactory(
      g<ShuoshuoListPresenter> membersInjector,
      Provider<FriendsShuoshuoContract.FriendsShuoshuoModel> modelProvider,
      Provider<FriendsShuoshuoContract.FriendsShuoshuoView> rootViewProvider,
      Provider<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.c> imageLoaderProvider,
      Provider<com.jess.arms.c.c> appManagerProvider) {
    // Null checks run only when assertions are enabled, so without them a null provider goes
    // unnoticed until b().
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
  public ShuoshuoListPresenter b() {
    // Members are injected only after the constructor returns, so the constructor cannot depend on
    // injected fields.
    return MembersInjectors.a(
        membersInjector,
        new ShuoshuoListPresenter(
            model.b(),
            rootView.b(),
            errorHandlerProvider.b(),
            applicationProvider.b(),
            imageLoaderProvider.b(),
            appManagerProvider.b()));
  }

  /**
   * Static entry point with the same arguments as the constructor, for use by generated component
   * code.
   */
  public static e<ShuoshuoListPresenter> create(
      g<ShuoshuoListPresenter> membersInjector,
      Provider<FriendsShuoshuoContract.FriendsShuoshuoModel> modelProvider,
      Provider<FriendsShuoshuoContract.FriendsShuoshuoView> rootViewProvider,
      Provider<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.c> imageLoaderProvider,
      Provider<com.jess.arms.c.c> appManagerProvider) {
    return new ShuoshuoListPresenterFactory(
        membersInjector,
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
