/*
 * Supplies FindContract.Model by taking a ShoppingModel from its provider and passing it to
 * PresenterModule2.providePresenter, which gives the same object back as the contract type. A null
 * result is rejected.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.FindContract;
import com.calbevex.luzhouapp.mvp.model.ShoppingModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is a Dagger factory to provide a model
 */
public final class FindModelFactory implements Factory<FindContract.Model> {
    private final PresenterModule2 module;
    private final Provider<ShoppingModel> modelProvider;

    public FindModelFactory(PresenterModule2 module, Provider<ShoppingModel> modelProvider) {
        // With assertions disabled these lines do nothing, and a null module or provider would
        // fail only when get() runs.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public FindContract.Model get() {
        // No result is kept, so every call reaches modelProvider.get(); reuse of one ShoppingModel
        // depends on that provider's scoping.
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FindContract.Model> create(PresenterModule2 module, Provider<ShoppingModel> modelProvider) {
        return new FindModelFactory(module, modelProvider);
    }

    public static FindContract.Model proxyProvidePresenter(PresenterModule2 instance, ShoppingModel model) {
        return instance.providePresenter(model);
    }
}
