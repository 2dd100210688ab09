/*
 * A Dagger factory that builds a ShuoshuoListPresenter on demand. The constructor keeps a members
 * injector plus one provider for each presenter constructor argument. get() pulls a value from
 * each provider, passes them in declaration order to the presenter's constructor, and then runs
 * the members injector on the new instance. create() is a static shortcut to the constructor with
 * the same arguments.
 */
package com.calbevex.luzhouapp.mvp.presenter2;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.FriendsShuoshuoContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ShuoshuoListPresenterFactory implements Factory<ShuoshuoListPresenter> {
  private final MembersInjector<ShuoshuoListPresenter> membersInjector;
  private final Provider<FriendsShuoshuoContract.FriendsShuoshuoModel> model;
  private final Provider<FriendsShuoshuoContract.FriendsShuoshuoView> rootView;
  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * The asserts check for null only when the JVM runs with assertions enabled; otherwise null
   * providers are stored unchecked.
   */
  public ShuoshuoListPresenterFactory(
      MembersInjector<ShuoshuoListPresenter> membersInjector,
      Provider<FriendsShuoshuoContract.FriendsShuoshuoModel> modelProvider,
      Provider<FriendsShuoshuoContract.FriendsShuoshuoView> rootViewProvider,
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
   * presenter's constructor already asks the view for its context, binds an adapter and reads the
   * user id before member injection runs.
   */
  @Override
  public ShuoshuoListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ShuoshuoListPresenter(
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
  public static Factory<ShuoshuoListPresenter> create(
      MembersInjector<ShuoshuoListPresenter> membersInjector,
      Provider<FriendsShuoshuoContract.FriendsShuoshuoModel> modelProvider,
      Provider<FriendsShuoshuoContract.FriendsShuoshuoView> rootViewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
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
