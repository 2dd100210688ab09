/*
 * Creates PayModel2 for the DI graph from a members injector plus providers for the repository
 * manager, Gson and Application. get() calls createInstance, which takes one value from each
 * provider, builds a new model with them in that order and applies member injection before
 * returning it.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayModelFactory2 implements Factory<PayModel2> {
    private final MembersInjector<PayModel2> memberInjector;
    private final Provider<com.jess.arms.integration.IRepositoryManager> provider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    @Override
    public PayModel2 get() {
        return createInstance();
    }

    public PayModelFactory2(MembersInjector<PayModel2> memberInjector, Provider<com.jess.arms.integration.IRepositoryManager> provider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Assertions run only when Java assertions are enabled; otherwise a null provider shows up
        // as a NullPointerException at the first get().
        assert memberInjector != null;
        this.memberInjector = memberInjector;
        assert provider != null;
        this.provider = provider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public PayModel2 createInstance() {
        return MembersInjectors.injectMembers(memberInjector, new PayModel2(provider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Plain static wrapper around the constructor.
     */
    public static Factory<PayModel2> create(MembersInjector<PayModel2> memberInjector, Provider<com.jess.arms.integration.IRepositoryManager> provider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PayModelFactory2(memberInjector, provider, gsonProvider, applicationProvider);
    }
}
