/*
 * Dagger Factory for HomeModel. It needs only a repository manager provider, because that is the
 * model constructor's only parameter. get() builds a new HomeModel from that provider's value and
 * runs the members injector on it.
 */
package com.calbevex.luzhouapp.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeModelFactory implements Factory<HomeModel> {
  private final MembersInjector<HomeModel> membersInjector;

  private final Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;

  public HomeModelFactory(
      MembersInjector<HomeModel> membersInjector, Provider<com.jess.arms.integration.IRepositoryManager> managerProvider) {
    // These checks apply only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  @Override
  public HomeModel get() {
    return MembersInjectors.injectMembers(
        membersInjector, new HomeModel(managerProvider.get()));
  }

  public static Factory<HomeModel> create(
      MembersInjector<HomeModel> membersInjector, Provider<com.jess.arms.integration.IRepositoryManager> managerProvider) {
    return new HomeModelFactory(membersInjector, managerProvider);
  }
}
