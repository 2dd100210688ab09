/*
 * Builds RewardModel for the DI graph from a members injector and providers for the repository
 * manager, Gson and Application. Each get() calls createInstance, which reads one value from every
 * provider, hands them to the constructor in that order and applies member injection, so a new
 * instance comes back each time.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RewardModelFactory implements Factory<RewardModel> {
    private final MembersInjector<RewardModel> memberInjector;
    private final Provider<com.jess.arms.integration.IRepositoryManager> provider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    @Override
    public RewardModel get() {
        return createInstance();
    }

    public RewardModelFactory(MembersInjector<RewardModel> memberInjector, Provider<com.jess.arms.integration.IRepositoryManager> provider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // These asserts are evaluated only when Java assertions are enabled; otherwise a null
        // provider fails with a NullPointerException on the first get().
        assert memberInjector != null;
        this.memberInjector = memberInjector;
        assert provider != null;
        this.provider = provider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public RewardModel createInstance() {
        return MembersInjectors.injectMembers(memberInjector, new RewardModel(provider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Static wrapper that only calls the constructor with the same arguments.
     */
    public static Factory<RewardModel> create(MembersInjector<RewardModel> memberInjector, Provider<com.jess.arms.integration.IRepositoryManager> provider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RewardModelFactory(memberInjector, provider, gsonProvider, applicationProvider);
    }
}
