/*
 * Supplies BannerContract.View2 for injection by returning the view stored in PresenterModule6, so
 * every get() yields that same object.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.BannerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is a Dagger factory to provide a view
 */
public final class BannerViewFactory implements Factory<BannerContract.View2> {
    private final PresenterModule6 module;

    public BannerViewFactory(PresenterModule6 module) {
        // Unchecked when assertions are disabled, leaving a null module to fail inside get().
        assert module != null;
        this.module = module;
    }

    @Override
    public BannerContract.View2 get() {
        // Throws a NullPointerException with this message when the module was built with a null
        // view.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BannerContract.View2> create(PresenterModule6 module) {
        return new BannerViewFactory(module);
    }

    public static BannerContract.View2 proxyProvideView(PresenterModule6 instance) {
        return instance.provideView();
    }
}
