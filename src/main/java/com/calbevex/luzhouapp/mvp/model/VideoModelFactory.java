/*
 * Builds VideoModel objects for Dagger from three providers and a members injector. get() forwards
 * to newInstance(), which reads the repository manager, Gson and Application providers in that
 * order and constructs the model, which then obtains HomeService. The members injector processes
 * the model before it is returned. Nothing is stored between calls, so every get() yields a
 * distinct model.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoModelFactory implements Factory<VideoModel> {
  private final dagger.MembersInjector<VideoModel> membersInjector;

  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public VideoModelFactory(
      dagger.MembersInjector<VideoModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Java asserts only run when assertions are enabled; when they are off, a null provider is
    // stored silently and the error appears at the first get().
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
  public VideoModel get() {
    return newInstance();
  }

  public VideoModel newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new VideoModel(
            repositoryManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<VideoModel> create(
      dagger.MembersInjector<VideoModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VideoModelFactory(
        membersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
