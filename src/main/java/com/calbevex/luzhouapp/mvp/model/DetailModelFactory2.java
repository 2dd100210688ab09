/*
 * Produces DetailModel2 instances for the DI graph: get() delegates to createInstance, which
 * builds a new model from the provided repository manager and runs member injection on it before
 * returning, so every call yields a fresh object.
 */
package com.calbevex.luzhouapp.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetailModelFactory2 implements Factory<DetailModel2> {
    private final MembersInjector<DetailModel2> memberInjector;
    private final Provider<com.jess.arms.integration.IRepositoryManager> provider;

    @Override
    public DetailModel2 get() {
        return createInstance();
    }

    public DetailModelFactory2(MembersInjector<DetailModel2> memberInjector, Provider<com.jess.arms.integration.IRepositoryManager> provider) {
        // Checked only when Java assertions are enabled; otherwise a null slips through and fails
        // on the first get().
        assert memberInjector != null;
        this.memberInjector = memberInjector;
        assert provider != null;
        this.provider = provider;
    }

    public DetailModel2 createInstance() {
        return MembersInjectors.injectMembers(memberInjector, new DetailModel2(provider.get()));
    }

    public static Factory<DetailModel2> create(MembersInjector<DetailModel2> memberInjector, Provider<com.jess.arms.integration.IRepositoryManager> provider) {
        return new DetailModelFactory2(memberInjector, provider);
    }
}
