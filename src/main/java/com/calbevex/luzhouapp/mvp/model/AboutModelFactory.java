/*
 * Builds AboutModel instances for Dagger. Each get() pulls a repository manager, a Gson and an
 * Application from the stored providers and passes them to the constructor. It then runs the
 * members injector on the new object and returns it. The factory keeps no instance of its own, so
 * every call yields a fresh model, and any reuse across calls has to come from whatever holds this
 * factory.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutModelFactory implements Factory<AboutModel> {
  private final dagger.MembersInjector<AboutModel> membersInjector;

  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AboutModelFactory(
      dagger.MembersInjector<AboutModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at the first get().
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
  public AboutModel get() {
    return newInstance();
  }

  public AboutModel newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new AboutModel(
            repositoryManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<AboutModel> create(
      dagger.MembersInjector<AboutModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AboutModelFactory(
        membersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
