/*
 * Supplies FindListContract.Model by pulling a FindModel from its provider and routing it through
 * PresenterModule4.providePresenter, which returns the same object typed as the contract
 * interface. A null is refused with a NullPointerException.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.FindListContract;
import com.calbevex.luzhouapp.mvp.model.FindModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is a Dagger factory to provide a model
 */
public final class FindListModelFactory implements Factory<FindListContract.Model> {
    private final PresenterModule4 module;
    private final Provider<FindModel> modelProvider;

    public FindListModelFactory(PresenterModule4 module, Provider<FindModel> modelProvider) {
        // Java asserts are skipped unless assertions are enabled, so a null module or provider
        // would only surface later, when get() dereferences it.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public FindListContract.Model get() {
        // Each call asks modelProvider afresh and stores nothing, so instance sharing is decided
        // by the provider's scope, not by this factory.
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FindListContract.Model> create(PresenterModule4 module, Provider<FindModel> modelProvider) {
        return new FindListModelFactory(module, modelProvider);
    }

    public static FindListContract.Model proxyProvidePresenter(PresenterModule4 instance, FindModel model) {
        return instance.providePresenter(model);
    }
}
