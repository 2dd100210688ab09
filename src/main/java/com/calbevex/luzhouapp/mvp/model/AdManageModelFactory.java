/*
 * Dagger Factory that builds AdManageModel from a members injector and three providers: repository
 * manager, Gson and Application. get() takes one value from each provider, constructs the model
 * and runs the members injector on it before returning it. create() is a static shorthand for the
 * constructor.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdManageModelFactory implements Factory<AdManageModel> {
  private final MembersInjector<AdManageModel> membersInjector;

  private final Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AdManageModelFactory(
      MembersInjector<AdManageModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and only fails once get() uses it.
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
  public AdManageModel get() {
    // Each call constructs a new model; the factory itself keeps no instance, so sharing one is up
    // to whoever holds the factory.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AdManageModel(
            managerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<AdManageModel> create(
      MembersInjector<AdManageModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AdManageModelFactory(
        membersInjector, managerProvider, gsonProvider, applicationProvider);
  }
}
