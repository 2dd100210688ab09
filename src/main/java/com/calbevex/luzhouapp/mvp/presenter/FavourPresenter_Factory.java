/*
 * Supplies FavourPresenter instances for Dagger. get builds a new presenter from five providers,
 * in constructor argument order, then passes it through the members injector before returning it.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.calbevex.luzhouapp.mvp.contract.FavourContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class FavourPresenter_Factory implements Factory<FavourPresenter> {
  /**
   * Applied to each new presenter after construction, via MembersInjectors.injectMembers in get.
   */
  private final MembersInjector<FavourPresenter> membersInjector;
  private final Provider<FavourContract.Model> favourServiceProvider;
  private final Provider<FavourContract.View2> favourViewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;

  public FavourPresenter_Factory(
      MembersInjector<FavourPresenter> membersInjector,
      Provider<FavourContract.Model> favourServiceProvider,
      Provider<FavourContract.View2> favourViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored, and get throws a NullPointerException when it calls that provider.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert favourServiceProvider != null;
    this.favourServiceProvider = favourServiceProvider;
    assert favourViewProvider != null;
    this.favourViewProvider = favourViewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FavourPresenter get() {
    // Each call creates a fresh presenter and takes a value from every provider. Any sharing of
    // instances depends on the providers or the scope around this factory.
    return MembersInjectors.injectMembers(
        membersInjector,
        new FavourPresenter(
            favourServiceProvider.get(),
            favourViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<FavourPresenter> create(
      MembersInjector<FavourPresenter> membersInjector,
      Provider<FavourContract.Model> favourServiceProvider,
      Provider<FavourContract.View2> favourViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new FavourPresenter_Factory(
        membersInjector,
        favourServiceProvider,
        favourViewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
