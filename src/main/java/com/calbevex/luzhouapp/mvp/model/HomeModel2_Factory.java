/*
 * Creates HomeModel2 instances. Each get() fetches one value from each of the three providers,
 * constructs the model with them, and runs the members injector before returning it. Every call
 * therefore yields a separate model holding whatever Gson the provider returns. create() is a
 * static shortcut to the constructor with identical arguments.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeModel2_Factory implements Factory<HomeModel2> {
  private final MembersInjector<HomeModel2> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public HomeModel2_Factory(MembersInjector<HomeModel2> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Evaluated only when assertions are enabled, so in a normal run these lines do not stop null
    // providers.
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
  public HomeModel2 get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new HomeModel2(serviceProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<HomeModel2> create(MembersInjector<HomeModel2> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HomeModel2_Factory(membersInjector, serviceProvider, gsonProvider, applicationProvider);
  }
}
