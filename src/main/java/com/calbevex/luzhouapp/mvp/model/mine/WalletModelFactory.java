/*
 * Builds WalletModel instances for injection. get() requests the repository manager, Gson and
 * Application from their providers in that order, constructs a new model and applies the members
 * injector to it before returning it. Nothing is cached here, so repeated get() calls give
 * separate models.
 */
package com.calbevex.luzhouapp.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletModelFactory implements Factory<WalletModel> {
  private final MembersInjector<WalletModel> membersInjector;

  private final Provider<IRepositoryManager> frameworkProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WalletModelFactory(
      MembersInjector<WalletModel> membersInjector,
      Provider<IRepositoryManager> frameworkProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert frameworkProvider != null;
    this.frameworkProvider = frameworkProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WalletModel get() {
    // Argument expressions are evaluated left to right, so the repository manager provider is
    // called first.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WalletModel(
            frameworkProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<WalletModel> create(
      MembersInjector<WalletModel> membersInjector,
      Provider<IRepositoryManager> frameworkProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static creator equivalent to the constructor with the same four arguments.
    return new WalletModelFactory(
        membersInjector, frameworkProvider, gsonProvider, applicationProvider);
  }
}
