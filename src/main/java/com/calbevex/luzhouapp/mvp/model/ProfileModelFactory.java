/*
 * Dagger Factory producing ProfileModel objects. It keeps a members injector and providers for the
 * repository manager, Gson and Application. Calling get() fetches a value from each provider,
 * constructs ProfileModel with them and runs the members injector on the result, which is then
 * returned. create() offers the same construction through a static method typed as
 * Factory<ProfileModel>.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfileModelFactory implements Factory<ProfileModel> {
  private final MembersInjector<ProfileModel> membersInjector;

  private final Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProfileModelFactory(
      MembersInjector<ProfileModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Evaluated only when the JVM runs with assertions enabled; otherwise null values are accepted
    // here.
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
  public ProfileModel get() {
    // Every call yields a distinct ProfileModel; this factory does not cache one.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ProfileModel(
            managerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ProfileModel> create(
      MembersInjector<ProfileModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProfileModelFactory(
        membersInjector, managerProvider, gsonProvider, applicationProvider);
  }
}
