/*
 * Supplies OrderModel to the DI graph: get() calls createInstance, which constructs a new model
 * from the provided repository manager and runs member injection on it before handing it back.
 */
package com.calbevex.luzhouapp.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderModelFactory implements Factory<OrderModel> {
    private final MembersInjector<OrderModel> memberInjector;
    private final Provider<com.jess.arms.integration.IRepositoryManager> provider;

    @Override
    public OrderModel get() {
        return createInstance();
    }

    public OrderModelFactory(MembersInjector<OrderModel> memberInjector, Provider<com.jess.arms.integration.IRepositoryManager> provider) {
        // Java evaluates these asserts only when assertions are enabled, so without them a null
        // argument is stored and fails later.
        assert memberInjector != null;
        this.memberInjector = memberInjector;
        assert provider != null;
        this.provider = provider;
    }

    public OrderModel createInstance() {
        return MembersInjectors.injectMembers(memberInjector, new OrderModel(provider.get()));
    }

    public static Factory<OrderModel> create(MembersInjector<OrderModel> memberInjector, Provider<com.jess.arms.integration.IRepositoryManager> provider) {
        return new OrderModelFactory(memberInjector, provider);
    }
}
