/*
 * Builds DianzanModel for the DI graph from a members injector and three providers: repository
 * manager, Gson and Application. Each get() goes through createInstance, which reads one value
 * from each provider, passes them to the constructor in that order and then applies member
 * injection, returning a new instance every time.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DianzanModelFactory implements Factory<DianzanModel> {
    private final MembersInjector<DianzanModel> memberInjector;
    private final Provider<com.jess.arms.integration.IRepositoryManager> provider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    @Override
    public DianzanModel get() {
        return createInstance();
    }

    public DianzanModelFactory(MembersInjector<DianzanModel> memberInjector, Provider<com.jess.arms.integration.IRepositoryManager> provider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // These checks run only with Java assertions enabled; otherwise a null provider would
        // surface as a NullPointerException on the first get().
        assert memberInjector != null;
        this.memberInjector = memberInjector;
        assert provider != null;
        this.provider = provider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public DianzanModel createInstance() {
        return MembersInjectors.injectMembers(memberInjector, new DianzanModel(provider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Only wraps the constructor, taking its parameters in the same order.
     */
    public static Factory<DianzanModel> create(MembersInjector<DianzanModel> memberInjector, Provider<com.jess.arms.integration.IRepositoryManager> provider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DianzanModelFactory(memberInjector, provider, gsonProvider, applicationProvider);
    }
}
