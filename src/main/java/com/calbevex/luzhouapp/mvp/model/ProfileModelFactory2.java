/*
 * Supplies ProfileModel2 objects to Dagger. It keeps a members injector and a provider for the
 * repository manager. get() and createInstance() both fetch a repository manager, build a new
 * model around it, and pass that model through the members injector before returning it. No
 * instance is held, so repeated calls give distinct models.
 */
package com.calbevex.luzhouapp.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfileModelFactory2 implements Factory<ProfileModel2> {
  private final MembersInjector<ProfileModel2> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ProfileModelFactory2(
      MembersInjector<ProfileModel2> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Null checks happen only with assertions enabled. A null slipping through surfaces later as a
    // failure inside get() or createInstance().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ProfileModel2 get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ProfileModel2(
            repositoryManagerProvider.get()));
  }

  public static Factory<ProfileModel2> create(
      MembersInjector<ProfileModel2> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ProfileModelFactory2(membersInjector, repositoryManagerProvider);
  }

  /** Creates a new instance of {@link ProfileModel2}. */
  public ProfileModel2 createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ProfileModel2(
            repositoryManagerProvider.get()));
  }
}
