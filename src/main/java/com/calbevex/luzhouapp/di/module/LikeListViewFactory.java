/*
 * Supplies LikeListContract.View2 by returning the view that PresenterModule3 holds, so each get()
 * yields that one object.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.LikeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is a Dagger factory to provide a view
 */
public final class LikeListViewFactory implements Factory<LikeListContract.View2> {
    private final PresenterModule3 module;

    public LikeListViewFactory(PresenterModule3 module) {
        // Checked only when assertions are enabled; otherwise a null module fails inside get().
        assert module != null;
        this.module = module;
    }

    @Override
    public LikeListContract.View2 get() {
        // A module constructed with a null view makes this throw a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LikeListContract.View2> create(PresenterModule3 module) {
        return new LikeListViewFactory(module);
    }

    public static LikeListContract.View2 proxyProvideView(PresenterModule3 instance) {
        return instance.provideView();
    }
}
