/*
 * Dagger Factory supplying MyDealsModel. Its constructor records a members injector and providers
 * for the repository manager, Gson and Application. Each get() asks every provider for a value,
 * constructs MyDealsModel with them in that order and lets the members injector complete the
 * object before it is returned. The static create() is equivalent to calling the constructor
 * directly.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyDealsModelFactory implements Factory<MyDealsModel> {
  private final MembersInjector<MyDealsModel> membersInjector;

  private final Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyDealsModelFactory(
      MembersInjector<MyDealsModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only enforced with assertions on; otherwise a null reaches get() and fails there.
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
  public MyDealsModel get() {
    // Builds a fresh instance every time; nothing is kept between calls.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MyDealsModel(
            managerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MyDealsModel> create(
      MembersInjector<MyDealsModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyDealsModelFactory(
        membersInjector, managerProvider, gsonProvider, applicationProvider);
  }
}
