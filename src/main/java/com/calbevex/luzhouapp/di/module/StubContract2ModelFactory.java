/*
 * Supplies StubContract2.Model by taking a ProfileModel from its provider and passing it through
 * PresenterModule8.provideModel, which returns the same object as the contract type. A null result
 * is rejected.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.StubContract2;
import com.calbevex.luzhouapp.mvp.model.ProfileModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is a Dagger factory to provide a model
 */
public final class StubContract2ModelFactory implements Factory<StubContract2.Model> {
    private final PresenterModule8 module;
    private final Provider<ProfileModel> modelProvider;

    public StubContract2ModelFactory(PresenterModule8 module, Provider<ProfileModel> modelProvider) {
        // These asserts run only when Java assertions are enabled. Otherwise a null module or
        // provider is stored and fails at the first get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public StubContract2.Model get() {
        // Nothing is cached, so every call asks modelProvider again. Sharing one ProfileModel
        // depends on the provider's scope.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StubContract2.Model> create(PresenterModule8 module, Provider<ProfileModel> modelProvider) {
        return new StubContract2ModelFactory(module, modelProvider);
    }

    /**
     * Invokes provideModel directly, without the null check used in get().
     */
    public static StubContract2.Model proxyProvidePresenter(PresenterModule8 instance, ProfileModel model) {
        return instance.provideModel(model);
    }
}
