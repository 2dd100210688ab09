/*
 * Builds FriendModel objects for the dependency graph. get() resolves the repository manager, Gson
 * and Application providers in that order and calls the FriendModel constructor, which also
 * obtains its IMy service. It then passes the result through the members injector, whose return
 * value is the same model. create() forwards its four arguments to the constructor unchanged.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FriendModel_Factory implements Factory<FriendModel> {
  private final MembersInjector<FriendModel> membersInjector;
  private final Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public FriendModel_Factory(MembersInjector<FriendModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Only active with assertions on; a null argument otherwise leads to a NullPointerException in
    // get().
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
  public FriendModel get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new FriendModel(serviceProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<FriendModel> create(MembersInjector<FriendModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FriendModel_Factory(membersInjector, serviceProvider, gsonProvider, applicationProvider);
  }
}
