/*
 * Produces ShuoshuoModel instances. get() resolves the repository manager, Gson and Application
 * providers and constructs the model, which obtains its IInquireShuoshuo service during
 * construction. It then runs the members injector on the model before returning it. Each call
 * builds a new model, and create() takes the same four arguments as the constructor and only
 * passes them on.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShuoshuoModel_Factory implements Factory<ShuoshuoModel> {
  private final MembersInjector<ShuoshuoModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ShuoshuoModel_Factory(MembersInjector<ShuoshuoModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // These guards apply only when assertions are enabled; otherwise null arguments are stored
    // without complaint.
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
  public ShuoshuoModel get() {
    // Constructor arguments are evaluated left to right, so the repository manager provider is
    // asked first.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ShuoshuoModel(serviceProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ShuoshuoModel> create(MembersInjector<ShuoshuoModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ShuoshuoModel_Factory(membersInjector, serviceProvider, gsonProvider, applicationProvider);
  }
}
