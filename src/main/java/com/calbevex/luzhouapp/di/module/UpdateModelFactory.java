/*
 * Supplies UpdateContract.Model by getting a MainModel from its provider and routing it through
 * PresenterModule9.provideModel, which returns that object unchanged. A null result ends in a
 * NullPointerException.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.UpdateContract;
import com.calbevex.luzhouapp.mvp.model.MainModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is a Dagger factory to provide a model
 */
public final class UpdateModelFactory implements Factory<UpdateContract.Model> {
    private final PresenterModule9 module;
    private final Provider<MainModel> modelProvider;

    public UpdateModelFactory(PresenterModule9 module, Provider<MainModel> modelProvider) {
        // Enforced only when Java assertions are enabled. Otherwise a null argument is stored and
        // fails once get() dereferences it.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public UpdateContract.Model get() {
        // Each call goes back to modelProvider and nothing is stored. Reuse of one MainModel comes
        // from the provider's scoping.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UpdateContract.Model> create(PresenterModule9 module, Provider<MainModel> modelProvider) {
        return new UpdateModelFactory(module, modelProvider);
    }

    public static UpdateContract.Model proxyProvidePresenter(PresenterModule9 instance, MainModel model) {
        return instance.provideModel(model);
    }
}
