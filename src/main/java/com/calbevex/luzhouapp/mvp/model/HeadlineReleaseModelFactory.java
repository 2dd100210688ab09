/*
 * Builds HeadlineReleaseModel objects for Dagger from a members injector and a repository-manager
 * provider. Both get() and createInstance() work the same way. They fetch a repository manager,
 * construct a new model with it, then run the members injector over that model before returning
 * it. Nothing is cached here, so each call yields a separate model.
 */
package com.calbevex.luzhouapp.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HeadlineReleaseModelFactory implements Factory<HeadlineReleaseModel> {
  private final MembersInjector<HeadlineReleaseModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HeadlineReleaseModelFactory(
      MembersInjector<HeadlineReleaseModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and only fails once get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HeadlineReleaseModel get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new HeadlineReleaseModel(
            repositoryManagerProvider.get()));
  }

  public static Factory<HeadlineReleaseModel> create(
      MembersInjector<HeadlineReleaseModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HeadlineReleaseModelFactory(membersInjector, repositoryManagerProvider);
  }

  /** Creates a new instance of {@link HeadlineReleaseModel}. */
  public HeadlineReleaseModel createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new HeadlineReleaseModel(
            repositoryManagerProvider.get()));
  }
}
