/*
 * Builds CommentModel instances for injection. get() takes the repository manager, Gson and
 * Application from their providers in that order, constructs a new model and runs member injection
 * on it before returning it. Each call produces a fresh model, since this class stores none.
 */
package com.calbevex.luzhouapp.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentModelFactory implements Factory<CommentModel> {
  private final MembersInjector<CommentModel> membersInjector;

  private final Provider<IRepositoryManager> frameworkProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommentModelFactory(
      MembersInjector<CommentModel> membersInjector,
      Provider<IRepositoryManager> frameworkProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Java assertions are normally disabled, so these lines may check nothing, and a null provider
    // would fail only inside get().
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
  public CommentModel get() {
    // Providers are called left to right, and the instance the members injector returns is the one
    // just constructed.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CommentModel(
            frameworkProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<CommentModel> create(
      MembersInjector<CommentModel> membersInjector,
      Provider<IRepositoryManager> frameworkProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static creator equivalent to the constructor.
    return new CommentModelFactory(
        membersInjector, frameworkProvider, gsonProvider, applicationProvider);
  }
}
