/*
 * Creates DealModel objects on demand. Each get() reads the repository manager, Gson and
 * Application providers, calls the injected constructor with those values, and then applies the
 * members injector to the new object before returning it. The four references are final and set
 * once, and create() is just a static route to the constructor.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealModel_Factory implements Factory<DealModel> {
  private final MembersInjector<DealModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public DealModel_Factory(MembersInjector<DealModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // These asserts do nothing unless assertions are enabled, so a null provider would only show
    // up when get() dereferences it.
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
  public DealModel get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new DealModel(serviceProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<DealModel> create(MembersInjector<DealModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DealModel_Factory(membersInjector, serviceProvider, gsonProvider, applicationProvider);
  }
}
