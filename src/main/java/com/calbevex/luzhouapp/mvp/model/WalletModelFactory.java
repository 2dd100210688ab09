/*
 * Provides WalletModel objects to Dagger. The constructor keeps a members injector and providers
 * for the repository manager, Gson and Application. newInstance() combines one value from each
 * provider into a new WalletModel before running member injection. get() and newInstance() behave
 * the same and create() only forwards to the constructor, so the factory holds no model state of
 * its own.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletModelFactory implements Factory<WalletModel> {
  private final dagger.MembersInjector<WalletModel> membersInjector;

  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public WalletModelFactory(
      dagger.MembersInjector<WalletModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Java asserts here are checked only with assertions enabled; otherwise a null provider is
    // accepted and fails when newInstance() first calls it.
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
  public WalletModel get() {
    return newInstance();
  }

  public WalletModel newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new WalletModel(
            repositoryManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<WalletModel> create(
      dagger.MembersInjector<WalletModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WalletModelFactory(
        membersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
