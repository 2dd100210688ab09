/*
 * Builds BlackListModel instances for injection. get() pulls the repository manager, Gson and
 * Application from their providers in that order, constructs a new model and applies the members
 * injector before returning it. The factory keeps no built instance, so each get() yields a
 * separate model.
 */
package com.calbevex.luzhouapp.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BlackListModelFactory implements Factory<BlackListModel> {
  private final MembersInjector<BlackListModel> membersInjector;

  private final Provider<IRepositoryManager> frameworkProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BlackListModelFactory(
      MembersInjector<BlackListModel> membersInjector,
      Provider<IRepositoryManager> frameworkProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts are skipped unless Java assertions are enabled, in which case a null provider
    // is only noticed when get() dereferences it.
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
  public BlackListModel get() {
    // The members injector returns the instance it was given, so this is the model built just
    // above.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BlackListModel(
            frameworkProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<BlackListModel> create(
      MembersInjector<BlackListModel> membersInjector,
      Provider<IRepositoryManager> frameworkProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static creator equivalent to calling the constructor with the same four arguments.
    return new BlackListModelFactory(
        membersInjector, frameworkProvider, gsonProvider, applicationProvider);
  }
}
