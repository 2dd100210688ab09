/*
 * Supplies FindContract.View2 by returning the view held by PresenterModule2, so each get() gives
 * back that same instance.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.FindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is a Dagger factory to provide a view
 */
public final class FindViewFactory implements Factory<FindContract.View2> {
    private final PresenterModule2 module;

    public FindViewFactory(PresenterModule2 module) {
        // Checked only when assertions are enabled; a null module otherwise fails in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public FindContract.View2 get() {
        // Throws a NullPointerException with this message if the module holds a null view.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FindContract.View2> create(PresenterModule2 module) {
        return new FindViewFactory(module);
    }

    public static FindContract.View2 proxyProvideView(PresenterModule2 instance) {
        return instance.provideView();
    }
}
