/*
 * Supplies LikeListContract.Model by taking a DianzanModel from its provider and routing it
 * through PresenterModule3.providePresenter, which returns the same object typed as the contract.
 * A null result is refused with a NullPointerException.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.LikeListContract;
import com.calbevex.luzhouapp.mvp.model.DianzanModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is a Dagger factory to provide a model
 */
public final class LikeListModelFactory implements Factory<LikeListContract.Model> {
    private final PresenterModule3 module;
    private final Provider<DianzanModel> modelProvider;

    public LikeListModelFactory(PresenterModule3 module, Provider<DianzanModel> modelProvider) {
        // These asserts only run when Java assertions are enabled. Without them a null argument is
        // stored and fails once get() dereferences it.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public LikeListContract.Model get() {
        // Nothing is memoized here; each call reaches modelProvider.get(). Reuse of one
        // DianzanModel is governed by the provider's ActivityScope binding.
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LikeListContract.Model> create(PresenterModule3 module, Provider<DianzanModel> modelProvider) {
        return new LikeListModelFactory(module, modelProvider);
    }

    public static LikeListContract.Model proxyProvidePresenter(PresenterModule3 instance, DianzanModel model) {
        return instance.providePresenter(model);
    }
}
