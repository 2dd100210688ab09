/*
 * Dagger Factory for AuthModel. It stores a members injector and providers for the repository
 * manager, Gson and Application. On get() it reads each provider once, passes the three values to
 * AuthModel's constructor and then lets the members injector finish the new instance. The static
 * create() does nothing beyond calling the constructor.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuthModelFactory implements Factory<AuthModel> {
  private final MembersInjector<AuthModel> membersInjector;

  private final Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AuthModelFactory(
      MembersInjector<AuthModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Checked only when assertions are enabled; with them off, a null is kept and surfaces as an
    // error on first use in get().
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
  public AuthModel get() {
    // No caching: every get() yields a separate AuthModel built from fresh provider values.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AuthModel(
            managerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<AuthModel> create(
      MembersInjector<AuthModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AuthModelFactory(
        membersInjector, managerProvider, gsonProvider, applicationProvider);
  }
}
