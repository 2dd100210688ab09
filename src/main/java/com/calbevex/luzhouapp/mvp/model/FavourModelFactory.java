/*
 * Lets Dagger obtain FavourModel objects. The factory holds a members injector plus providers for
 * the repository manager, Gson and Application. On every get() it builds a new FavourModel from
 * fresh provider values and then runs member injection on it. Because the providers are queried
 * per call, each model gets whatever they return at that moment, and the factory itself keeps no
 * model.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FavourModelFactory implements Factory<FavourModel> {
  private final dagger.MembersInjector<FavourModel> membersInjector;

  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public FavourModelFactory(
      dagger.MembersInjector<FavourModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each assert guards one constructor argument but runs only when Java assertions are enabled;
    // otherwise nulls are stored and cause a NullPointerException inside newInstance().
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
  public FavourModel get() {
    return newInstance();
  }

  public FavourModel newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new FavourModel(
            repositoryManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<FavourModel> create(
      dagger.MembersInjector<FavourModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FavourModelFactory(
        membersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
