/*
 * Supplies HomeContract2.Model by fetching a HomeModel from its provider and handing it to
 * PresenterModule7.providePresenter, which returns the same object as the contract type. A null is
 * rejected with a NullPointerException.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.HomeContract2;
import com.calbevex.luzhouapp.mvp.model.HomeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is a Dagger factory to provide a model
 */
public final class HomeContract2ModelFactory implements Factory<HomeContract2.Model> {
    private final PresenterModule7 module;
    private final Provider<HomeModel> modelProvider;

    public HomeContract2ModelFactory(PresenterModule7 module, Provider<HomeModel> modelProvider) {
        // Only enforced when Java assertions are enabled. Otherwise a null module or provider is
        // stored and fails at the first get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public HomeContract2.Model get() {
        // Every call asks modelProvider again and keeps nothing. Whether one HomeModel is shared
        // depends on that provider's scope.
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeContract2.Model> create(PresenterModule7 module, Provider<HomeModel> modelProvider) {
        return new HomeContract2ModelFactory(module, modelProvider);
    }

    public static HomeContract2.Model proxyProvidePresenter(PresenterModule7 instance, HomeModel model) {
        return instance.providePresenter(model);
    }
}
