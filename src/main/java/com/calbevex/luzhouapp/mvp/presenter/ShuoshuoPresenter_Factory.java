/*
 * Dagger factory that builds a ShuoshuoPresenter on each get() call. It pulls the friends-contract
 * model and View2, the error handler, Application, image loader and app manager from their
 * providers in constructor order, constructs the presenter, then runs the members injector on it.
 * Because the presenter's constructor queries LitePal and binds adapters to the view, every get()
 * call also does that work and touches the view. create is a static shortcut to the constructor,
 * and the factory holds only its seven final references.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.FriendsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShuoshuoPresenter_Factory implements Factory<ShuoshuoPresenter> {
  /**
   * Applied after construction, so member injection happens after the constructor has already
   * bound adapters to the view.
   */
  private final MembersInjector<ShuoshuoPresenter> membersInjector;
  private final Provider<FriendsContract.Model> shuoshuoModelProvider;
  private final Provider<FriendsContract.View2> shuoshuoViewProvider;
  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ShuoshuoPresenter_Factory(
      MembersInjector<ShuoshuoPresenter> membersInjector,
      Provider<FriendsContract.Model> shuoshuoModelProvider,
      Provider<FriendsContract.View2> shuoshuoViewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Assertions run only when enabled. With them off, a null provider is stored and fails on the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert shuoshuoModelProvider != null;
    this.shuoshuoModelProvider = shuoshuoModelProvider;
    assert shuoshuoViewProvider != null;
    this.shuoshuoViewProvider = shuoshuoViewProvider;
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
  public ShuoshuoPresenter get() {
    // Makes a new presenter per call. The view from shuoshuoViewProvider must be ready, since the
    // constructor calls bindAdapter and bindHomepagerAdapter on it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ShuoshuoPresenter(
      shuoshuoModelProvider.get(),
      shuoshuoViewProvider.get(),
      errorHandlerProvider.get(),
      applicationProvider.get(),
      imageLoaderProvider.get(),
      appManagerProvider.get()));
  }

  /**
   * Arguments pass straight through to the constructor in the same order.
   */
  public static Factory<ShuoshuoPresenter> create(
      MembersInjector<ShuoshuoPresenter> membersInjector,
      Provider<FriendsContract.Model> shuoshuoModelProvider,
      Provider<FriendsContract.View2> shuoshuoViewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ShuoshuoPresenter_Factory(
        membersInjector,
        shuoshuoModelProvider,
        shuoshuoViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
