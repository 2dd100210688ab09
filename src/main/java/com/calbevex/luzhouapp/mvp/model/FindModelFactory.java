/*
 * Builds FindModel instances for injection. Each get() takes a repository manager from the
 * provider, constructs a new FindModel with it and runs the members injector over it. This class
 * keeps no instance between calls.
 */
package com.calbevex.luzhouapp.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FindModelFactory implements Factory<FindModel> {
  private final MembersInjector<FindModel> membersInjector;

  private final Provider<IRepositoryManager> provider;

  public FindModelFactory(MembersInjector<FindModel> membersInjector, Provider<IRepositoryManager> provider) {
    // Java assertions only run when enabled; otherwise a null argument is stored and fails later,
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public FindModel get() {
    // The members injector returns the same new instance it was given, so the caller receives the
    // freshly built model.
    return MembersInjectors.injectMembers(membersInjector, new FindModel(provider.get()));
  }

  public static Factory<FindModel> create(MembersInjector<FindModel> membersInjector, Provider<IRepositoryManager> provider) {
    return new FindModelFactory(membersInjector, provider);
  }
}
