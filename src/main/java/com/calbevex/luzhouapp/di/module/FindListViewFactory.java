/*
 * Supplies FindListContract.View2 by returning the view that PresenterModule4 was constructed
 * with; repeated get() calls return that one object.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.FindListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is a Dagger factory to provide a view
 */
public final class FindListViewFactory implements Factory<FindListContract.View2> {
    private final PresenterModule4 module;

    public FindListViewFactory(PresenterModule4 module) {
        // This check runs only with assertions enabled; otherwise a null module fails at get().
        assert module != null;
        this.module = module;
    }

    @Override
    public FindListContract.View2 get() {
        // A module holding a null view makes this throw a NullPointerException carrying the
        // message shown.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FindListContract.View2> create(PresenterModule4 module) {
        return new FindListViewFactory(module);
    }

    public static FindListContract.View2 proxyProvideView(PresenterModule4 instance) {
        return instance.provideView();
    }
}
