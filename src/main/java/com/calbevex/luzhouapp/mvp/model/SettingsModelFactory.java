/*
 * Creates SettingsModel objects for Dagger from a members injector and a repository-manager
 * provider. get() and createInstance() share the same steps: fetch a repository manager, construct
 * a new model, and run the members injector over it before handing it back. Because nothing is
 * kept between calls, each call returns a distinct model.
 */
package com.calbevex.luzhouapp.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingsModelFactory implements Factory<SettingsModel> {
  private final MembersInjector<SettingsModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SettingsModelFactory(
      MembersInjector<SettingsModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Enforced only when assertions are enabled. A null otherwise passes through and breaks the
    // first get() call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SettingsModel get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new SettingsModel(
            repositoryManagerProvider.get()));
  }

  public static Factory<SettingsModel> create(
      MembersInjector<SettingsModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SettingsModelFactory(membersInjector, repositoryManagerProvider);
  }

  /** Creates a new instance of {@link SettingsModel}. */
  public SettingsModel createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new SettingsModel(
            repositoryManagerProvider.get()));
  }
}
