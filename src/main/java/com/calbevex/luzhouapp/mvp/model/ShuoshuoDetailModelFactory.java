/*
 * Assembles ShuoshuoDetailModel objects for Dagger. It holds a members injector and providers for
 * the repository manager, Gson and Application. get() and createInstance() each take one value
 * from every provider, pass them to a new model in the constructor's order, and apply the members
 * injector before returning it. The factory keeps no instance, so every call builds a new model.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShuoshuoDetailModelFactory implements Factory<ShuoshuoDetailModel> {
  private final MembersInjector<ShuoshuoDetailModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ShuoshuoDetailModelFactory(
      MembersInjector<ShuoshuoDetailModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts only fire when assertions are enabled. In a normal run a null argument is
    // stored and fails later in get().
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
  public ShuoshuoDetailModel get() {
    // Provider order matches the constructor: repository manager, Gson, Application.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ShuoshuoDetailModel(
            repositoryManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<ShuoshuoDetailModel> create(
      MembersInjector<ShuoshuoDetailModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ShuoshuoDetailModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Creates a new instance of {@link ShuoshuoDetailModel}. */
  public ShuoshuoDetailModel createInstance() {
    // Follows the same steps as get().
    return MembersInjectors.injectMembers(
        membersInjector,
        new ShuoshuoDetailModel(
            repositoryManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }
}
