/*
 * Builds ShuoshuoModel2 objects for Dagger from a members injector and providers for the
 * repository manager, Gson and Application. get() and createInstance() both read each provider
 * once, hand the values to a new model in constructor order, and run the members injector on it
 * before returning it. Nothing is retained, so each call gives a different model.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShuoshuoModel2Factory implements Factory<ShuoshuoModel2> {
  private final MembersInjector<ShuoshuoModel2> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ShuoshuoModel2Factory(
      MembersInjector<ShuoshuoModel2> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Checked only when assertions are enabled. Otherwise a null is kept and fails on the first
    // get().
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
  public ShuoshuoModel2 get() {
    // Values must reach the constructor as repository manager, Gson, Application, matching its
    // parameter order.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ShuoshuoModel2(
            repositoryManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<ShuoshuoModel2> create(
      MembersInjector<ShuoshuoModel2> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ShuoshuoModel2Factory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Creates a new instance of {@link ShuoshuoModel2}. */
  public ShuoshuoModel2 createInstance() {
    // Same construction path as get().
    return MembersInjectors.injectMembers(
        membersInjector,
        new ShuoshuoModel2(
            repositoryManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }
}
