/*
 * Produces SearchModel objects for Dagger. It keeps a members injector and providers for the
 * repository manager, Gson and Application. Each get() or createInstance() call pulls one value
 * from every provider, constructs a new model with them in constructor order, and lets the members
 * injector process it before returning it. No model is cached, so callers receive a new instance
 * on every call.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchModelFactory implements Factory<SearchModel> {
  private final MembersInjector<SearchModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchModelFactory(
      MembersInjector<SearchModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only with assertions enabled. Otherwise a null is stored and only fails
    // when get() uses it.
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
  public SearchModel get() {
    // Argument order must follow SearchModel's constructor: repository manager, Gson, then
    // Application.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SearchModel(
            repositoryManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<SearchModel> create(
      MembersInjector<SearchModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Creates a new instance of {@link SearchModel}. */
  public SearchModel createInstance() {
    // Identical construction to get().
    return MembersInjectors.injectMembers(
        membersInjector,
        new SearchModel(
            repositoryManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }
}
