/*
 * Builds AdDetailModel objects for Dagger. The constructor keeps four providers. Every get() asks
 * the repository manager, Gson and Application providers for a value, passes them to a new
 * AdDetailModel, then runs the members injector on it before returning it. The factory holds no
 * instance of its own, so each get() call produces a fresh model, and create() only forwards to
 * the constructor.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdDetailModel_Factory implements Factory<AdDetailModel> {
  private final MembersInjector<AdDetailModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AdDetailModel_Factory(MembersInjector<AdDetailModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Checked only when Java assertions are enabled; with them off, a null provider is stored and
    // fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AdDetailModel get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new AdDetailModel(serviceProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<AdDetailModel> create(MembersInjector<AdDetailModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AdDetailModel_Factory(membersInjector, serviceProvider, gsonProvider, applicationProvider);
  }
}
