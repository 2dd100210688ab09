/*
 * Dagger Factory for PayModel. It stores a members injector together with providers for the
 * repository manager, Gson and Application. get() reads all three providers, constructs a PayModel
 * from those values and passes it through the members injector before returning it. create() is a
 * static path to the same constructor.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayModelFactory implements Factory<PayModel> {
  private final MembersInjector<PayModel> membersInjector;

  private final Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PayModelFactory(
      MembersInjector<PayModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // With assertions disabled these lines do nothing, so a null provider fails only once get()
    // uses it.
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
  public PayModel get() {
    // Returns a new PayModel on every call; no instance is held here.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PayModel(
            managerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<PayModel> create(
      MembersInjector<PayModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PayModelFactory(
        membersInjector, managerProvider, gsonProvider, applicationProvider);
  }
}
