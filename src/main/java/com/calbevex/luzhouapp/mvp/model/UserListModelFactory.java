/*
 * Supplies UserListModel objects to Dagger. get() takes a repository manager from the provider,
 * constructs the model, runs the members injector on it and returns it, creating a new model on
 * every call.
 */
package com.calbevex.luzhouapp.mvp.model;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserListModelFactory implements Factory<UserListModel> {
  private final dagger.MembersInjector<UserListModel> membersInjector;

  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public UserListModelFactory(
      dagger.MembersInjector<UserListModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    // These asserts are active only with JVM assertions enabled; without them a null argument is
    // kept and surfaces as a NullPointerException in newInstance().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserListModel get() {
    return newInstance();
  }

  public UserListModel newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new UserListModel(repositoryManagerProvider.get()));
  }

  public static Factory<UserListModel> create(
      dagger.MembersInjector<UserListModel> membersInjector,
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new UserListModelFactory(membersInjector, repositoryManagerProvider);
  }
}
