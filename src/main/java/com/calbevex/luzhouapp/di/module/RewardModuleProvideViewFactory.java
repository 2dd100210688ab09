/*
 * Supplies RewardContract.View2 for injection by delegating to RewardModule.provideView. A null
 * return is rejected with a NullPointerException that carries the message below.
 */
package com.calbevex.luzhouapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is a Dagger factory to provide a view
 */
public final class RewardModuleProvideViewFactory implements Factory<com.calbevex.luzhouapp.mvp.contract.RewardContract.View2> {
    private final RewardModule module;

    public RewardModuleProvideViewFactory(RewardModule module) {
        // The assert checks only when Java assertions are enabled. Otherwise a null module is
        // stored and the failure appears at the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public com.calbevex.luzhouapp.mvp.contract.RewardContract.View2 get() {
        // No value is cached here, so each call reaches the module again.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<com.calbevex.luzhouapp.mvp.contract.RewardContract.View2> create(RewardModule module) {
        return new RewardModuleProvideViewFactory(module);
    }

    /**
     * Calls the module directly and skips the null check that get() performs.
     */
    public static com.calbevex.luzhouapp.mvp.contract.RewardContract.View2 proxyProvideView(RewardModule instance) {
        return instance.provideView();
    }
}
