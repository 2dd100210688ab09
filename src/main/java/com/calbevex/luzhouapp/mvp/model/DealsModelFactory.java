/*
 * Dagger Factory that produces DealsModel instances. The constructor saves a members injector plus
 * providers for the repository manager, Gson and Application. get() calls each provider, feeds the
 * results into a new DealsModel and hands that to the members injector, which returns it. create()
 * wraps the constructor and returns the result typed as Factory<DealsModel>.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealsModelFactory implements Factory<DealsModel> {
  private final MembersInjector<DealsModel> membersInjector;

  private final Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DealsModelFactory(
      MembersInjector<DealsModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Runs only with assertions enabled; otherwise nulls pass here and fail later when get() calls
    // them.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DealsModel get() {
    // A new DealsModel per call; this factory holds no instance of its own.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DealsModel(
            managerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<DealsModel> create(
      MembersInjector<DealsModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DealsModelFactory(
        membersInjector, managerProvider, gsonProvider, applicationProvider);
  }
}
