/*
 * Produces ShuoshuoModel3 objects for injection. Each get() requests a repository manager, a Gson
 * and an Application from its providers in that order and builds a new model from them. It runs
 * the members injector over the model and returns it. No instance is held between calls.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShuoshuoModel3Factory implements Factory<ShuoshuoModel3> {
  private final MembersInjector<ShuoshuoModel3> membersInjector;

  private final Provider<IRepositoryManager> frameworkProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ShuoshuoModel3Factory(
      MembersInjector<ShuoshuoModel3> membersInjector,
      Provider<IRepositoryManager> frameworkProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Java assertions are off unless enabled, so these checks may not run; a null provider would
    // then fail at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert frameworkProvider != null;
    this.frameworkProvider = frameworkProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShuoshuoModel3 get() {
    // The members injector is applied after construction, so any injected members are set only
    // once the constructor has already run.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ShuoshuoModel3(
            frameworkProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ShuoshuoModel3> create(
      MembersInjector<ShuoshuoModel3> membersInjector,
      Provider<IRepositoryManager> frameworkProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static creator that matches the constructor's arguments one for one.
    return new ShuoshuoModel3Factory(
        membersInjector, frameworkProvider, gsonProvider, applicationProvider);
  }
}
