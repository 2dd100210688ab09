/*
 * Supplies BannerContract.Model for injection by taking a HomeModel3 from the provider and passing
 * it through PresenterModule6.providePresenter, which returns it unchanged. A null result is
 * rejected with a NullPointerException.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.BannerContract;
import com.calbevex.luzhouapp.mvp.model.HomeModel3;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is a Dagger factory to provide a model
 */
public final class BannerModelFactory implements Factory<BannerContract.Model> {
    private final PresenterModule6 module;
    private final Provider<HomeModel3> modelProvider;

    public BannerModelFactory(PresenterModule6 module, Provider<HomeModel3> modelProvider) {
        // These asserts check only when Java assertions are enabled. Otherwise a null argument is
        // stored and fails at the first get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public BannerContract.Model get() {
        // Nothing is cached here, so each call asks modelProvider again. Whether callers share one
        // model depends on how that provider is scoped.
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BannerContract.Model> create(PresenterModule6 module, Provider<HomeModel3> modelProvider) {
        return new BannerModelFactory(module, modelProvider);
    }

    public static BannerContract.Model proxyProvidePresenter(PresenterModule6 instance, HomeModel3 model) {
        return instance.providePresenter(model);
    }
}
