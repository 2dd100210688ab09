/*
 * Provides ShoppingModel to the DI graph: get() calls createInstance, which builds a new model
 * from the provided repository manager and runs member injection on it before returning, so each
 * call yields a fresh object.
 */
package com.calbevex.luzhouapp.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShoppingModelFactory implements Factory<ShoppingModel> {
    private final MembersInjector<ShoppingModel> memberInjector;
    private final Provider<com.jess.arms.integration.IRepositoryManager> provider;

    @Override
    public ShoppingModel get() {
        return createInstance();
    }

    public ShoppingModelFactory(MembersInjector<ShoppingModel> memberInjector, Provider<com.jess.arms.integration.IRepositoryManager> provider) {
        // Checked only when Java assertions are enabled; without them a null argument is kept and
        // fails at the first get().
        assert memberInjector != null;
        this.memberInjector = memberInjector;
        assert provider != null;
        this.provider = provider;
    }

    public ShoppingModel createInstance() {
        return MembersInjectors.injectMembers(memberInjector, new ShoppingModel(provider.get()));
    }

    public static Factory<ShoppingModel> create(MembersInjector<ShoppingModel> memberInjector, Provider<com.jess.arms.integration.IRepositoryManager> provider) {
        return new ShoppingModelFactory(memberInjector, provider);
    }
}
