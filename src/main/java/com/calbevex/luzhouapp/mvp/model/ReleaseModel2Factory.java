/*
 * Constructs ReleaseModel2 objects for Dagger from four collaborators: a members injector plus
 * providers for the repository manager, Gson and Application. get() and createInstance() each read
 * one value from every provider, pass them to a new model in constructor order, and run the
 * members injector on the result. Nothing is stored between calls, so each call produces a
 * separate model.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReleaseModel2Factory implements Factory<ReleaseModel2> {
  private final MembersInjector<ReleaseModel2> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReleaseModel2Factory(
      MembersInjector<ReleaseModel2> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The asserts are active only when Java assertions are enabled. Without them a null provider
    // or injector is accepted here and fails when first used.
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
  public ReleaseModel2 get() {
    // Providers are read in the order of ReleaseModel2's constructor parameters: repository
    // manager, Gson, Application.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ReleaseModel2(
            repositoryManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<ReleaseModel2> create(
      MembersInjector<ReleaseModel2> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReleaseModel2Factory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Creates a new instance of {@link ReleaseModel2}. */
  public ReleaseModel2 createInstance() {
    // Builds the model exactly as get() does.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ReleaseModel2(
            repositoryManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }
}
