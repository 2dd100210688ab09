/*
 * Provides FootCollectModel instances. The constructor stores the members injector and three
 * providers. get() resolves the providers and builds the model, which calls obtainRetrofitService
 * for its HomeService, then runs member injection on it. Nothing is cached, so every get() returns
 * a new model and makes a new obtainRetrofitService call.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FootCollectModel_Factory implements Factory<FootCollectModel> {
  private final MembersInjector<FootCollectModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public FootCollectModel_Factory(MembersInjector<FootCollectModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Null checks here depend on assertions being enabled at run time; otherwise nulls are
    // accepted.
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
  public FootCollectModel get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new FootCollectModel(serviceProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<FootCollectModel> create(MembersInjector<FootCollectModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FootCollectModel_Factory(membersInjector, serviceProvider, gsonProvider, applicationProvider);
  }
}
