/*
 * Constructs WalletDetailModel instances for Dagger. The stored providers supply the repository
 * manager, Gson and Application each time newInstance() runs, and the new model is then handed to
 * the members injector, whose return value is what get() gives back. create() wraps the
 * constructor for static use. Nothing is cached here, so each call produces a separate model bound
 * to whatever the providers return at that moment.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletDetailModelFactory implements Factory<WalletDetailModel> {
  private final dagger.MembersInjector<WalletDetailModel> membersInjector;

  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public WalletDetailModelFactory(
      dagger.MembersInjector<WalletDetailModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts run only when Java assertions are enabled; with them off, a null argument is
    // stored and the failure surfaces at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WalletDetailModel get() {
    return newInstance();
  }

  public WalletDetailModel newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new WalletDetailModel(
            repositoryManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<WalletDetailModel> create(
      dagger.MembersInjector<WalletDetailModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WalletDetailModelFactory(
        membersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
