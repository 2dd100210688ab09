/*
 * Supplies BlackListModel instances. get() pulls the three constructor arguments from the stored
 * providers in order, repository manager first, and constructs the model. It then hands the model
 * to MembersInjectors.injectMembers, which applies member injection and returns the same object.
 * No instance is cached here, so two get() calls yield two models, and create() is a plain static
 * alias for the constructor.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BlackListModel_Factory implements Factory<BlackListModel> {
  private final MembersInjector<BlackListModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public BlackListModel_Factory(MembersInjector<BlackListModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Assertions run only when enabled at run time; otherwise nulls pass through unchecked here.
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
  public BlackListModel get() {
    // Provider values are fetched on each call, so an unscoped provider gives each model its own
    // dependency.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BlackListModel(serviceProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<BlackListModel> create(MembersInjector<BlackListModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BlackListModel_Factory(membersInjector, serviceProvider, gsonProvider, applicationProvider);
  }
}
