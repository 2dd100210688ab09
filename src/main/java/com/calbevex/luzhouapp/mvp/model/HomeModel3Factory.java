/*
 * Creates HomeModel3 objects for injection from a members injector and three providers. get() asks
 * each provider for a value in argument order, repository manager then Gson then Application, and
 * passes them to the constructor. It then runs member injection on the new object and returns that
 * same object. Nothing is cached, so each get() builds a new model.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeModel3Factory implements Factory<HomeModel3> {
    private final MembersInjector<HomeModel3> membersInjector;

    private final Provider<IRepositoryManager> frameworkProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public HomeModel3Factory(
            MembersInjector<HomeModel3> membersInjector,
            Provider<IRepositoryManager> frameworkProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These asserts only check anything when Java assertions are enabled; otherwise a null is
        // stored and surfaces only when get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert frameworkProvider != null;
        this.frameworkProvider = frameworkProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public HomeModel3 get() {
        // Java evaluates the three provider calls left to right, so the repository manager is
        // requested first.
        return MembersInjectors.injectMembers(
                membersInjector,
                new HomeModel3(
                        frameworkProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<HomeModel3> create(
            MembersInjector<HomeModel3> membersInjector,
            Provider<IRepositoryManager> frameworkProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Static entry point that does exactly what the constructor does.
        return new HomeModel3Factory(
                membersInjector, frameworkProvider, gsonProvider, applicationProvider);
    }
}
