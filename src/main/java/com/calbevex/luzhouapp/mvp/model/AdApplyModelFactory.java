/*
 * Produces AdApplyModel objects for Dagger. The constructor stores a members injector and three
 * providers, and get() delegates to newInstance(). That method asks each provider for its value in
 * the order repository manager, Gson, Application, builds the model and hands it to the members
 * injector before returning it. No instance is cached here, so two get() calls give two separate
 * models.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdApplyModelFactory implements Factory<AdApplyModel> {
  private final dagger.MembersInjector<AdApplyModel> membersInjector;

  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AdApplyModelFactory(
      dagger.MembersInjector<AdApplyModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks are Java asserts, which only run with assertions enabled; with them off, a
    // null argument is stored and fails only when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AdApplyModel get() {
    return newInstance();
  }

  public AdApplyModel newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new AdApplyModel(
            repositoryManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<AdApplyModel> create(
      dagger.MembersInjector<AdApplyModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AdApplyModelFactory(
        membersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
