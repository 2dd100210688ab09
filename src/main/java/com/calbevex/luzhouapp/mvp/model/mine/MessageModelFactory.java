/*
 * Creates MessageModel objects for injection. get() asks the repository manager, Gson and
 * Application providers for values in that order and constructs a new model. It applies the
 * members injector to that model and returns it. No instance is kept, so each get() returns a new
 * model.
 */
package com.calbevex.luzhouapp.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageModelFactory implements Factory<MessageModel> {
  private final MembersInjector<MessageModel> membersInjector;

  private final Provider<IRepositoryManager> frameworkProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageModelFactory(
      MembersInjector<MessageModel> membersInjector,
      Provider<IRepositoryManager> frameworkProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The asserts have effect only with Java assertions enabled; without them nulls are stored
    // silently and fail later in get().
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
  public MessageModel get() {
    // The members injector returns the instance passed to it, so the caller gets this newly built
    // model.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MessageModel(
            frameworkProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MessageModel> create(
      MembersInjector<MessageModel> membersInjector,
      Provider<IRepositoryManager> frameworkProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static creator that takes the same arguments as the constructor.
    return new MessageModelFactory(
        membersInjector, frameworkProvider, gsonProvider, applicationProvider);
  }
}
