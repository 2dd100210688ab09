/*
 * Supplies ReleaseModel objects. The constructor records a members injector and three providers.
 * get() resolves each provider, calls the injected constructor, and applies member injection to
 * the result. Because no instance is stored, this class does not enforce scoping, and create()
 * merely wraps the constructor.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReleaseModel_Factory implements Factory<ReleaseModel> {
  private final MembersInjector<ReleaseModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ReleaseModel_Factory(MembersInjector<ReleaseModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // With assertions disabled these checks are skipped and a null provider fails later, when
    // get() calls it.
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
  public ReleaseModel get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ReleaseModel(serviceProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ReleaseModel> create(MembersInjector<ReleaseModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ReleaseModel_Factory(membersInjector, serviceProvider, gsonProvider, applicationProvider);
  }
}
