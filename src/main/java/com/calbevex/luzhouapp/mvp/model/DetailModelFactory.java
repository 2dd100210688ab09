/*
 * Creates DetailModel instances on request from Dagger. newInstance() fetches the repository
 * manager, Gson and Application from their providers and calls the model constructor, which in
 * turn resolves DetailService. It then passes the result through the members injector. get()
 * simply calls newInstance() and create() is a static shorthand for the constructor, so each
 * instance is built fresh per call.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetailModelFactory implements Factory<DetailModel> {
  private final dagger.MembersInjector<DetailModel> membersInjector;

  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public DetailModelFactory(
      dagger.MembersInjector<DetailModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Java asserts are skipped unless assertions are enabled, so in normal runs a null is accepted
    // here and the failure moves to the first get(), where the provider is dereferenced.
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
  public DetailModel get() {
    return newInstance();
  }

  public DetailModel newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new DetailModel(
            repositoryManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<DetailModel> create(
      dagger.MembersInjector<DetailModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DetailModelFactory(
        membersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
