/*
 * Dagger Factory that assembles MainModel. It holds a members injector and providers for the
 * repository manager, Gson and Application. When get() runs, it pulls one value from each
 * provider, calls MainModel's constructor with them, then injects members into that object and
 * returns it. create() exists so callers can obtain the factory through a static method rather
 * than the constructor.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainModelFactory implements Factory<MainModel> {
  private final MembersInjector<MainModel> membersInjector;

  private final Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MainModelFactory(
      MembersInjector<MainModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Assertions must be enabled for these null checks to run; without them, a null is stored
    // silently.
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
  public MainModel get() {
    // A new MainModel each call, with provider values read at call time.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MainModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MainModel> create(
      MembersInjector<MainModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MainModelFactory(
        membersInjector, managerProvider, gsonProvider, applicationProvider);
  }
}
