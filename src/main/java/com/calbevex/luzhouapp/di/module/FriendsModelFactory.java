/*
 * Supplies FriendsContract.Model for injection by getting a ShuoshuoModel3 from its provider and
 * passing it through PresenterModule5.providePresenter, which returns that object unchanged. A
 * null result stops with a NullPointerException.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.FriendsContract;
import com.calbevex.luzhouapp.mvp.model.ShuoshuoModel3;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is a Dagger factory to provide a model
 */
public final class FriendsModelFactory implements Factory<FriendsContract.Model> {
    private final PresenterModule5 module;
    private final Provider<ShuoshuoModel3> modelProvider;

    public FriendsModelFactory(PresenterModule5 module, Provider<ShuoshuoModel3> modelProvider) {
        // These asserts are active only when Java assertions are enabled. Without them a null
        // argument is kept and first fails when get() is called.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public FriendsContract.Model get() {
        // The factory holds no cached value, so each call goes back to modelProvider. Sharing of
        // one ShuoshuoModel3 rests on the provider's scope.
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FriendsContract.Model> create(PresenterModule5 module, Provider<ShuoshuoModel3> modelProvider) {
        return new FriendsModelFactory(module, modelProvider);
    }

    /**
     * Calls the module directly, without the null check that get() applies.
     */
    public static FriendsContract.Model proxyProvidePresenter(PresenterModule5 instance, ShuoshuoModel3 model) {
        return instance.providePresenter(model);
    }
}
