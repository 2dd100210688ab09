/*
 * Supplies UpdateContract.View2 by returning the view stored in PresenterModule9; every get()
 * gives that same instance.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.UpdateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is a Dagger factory to provide a view
 */
public final class UpdateViewFactory implements Factory<UpdateContract.View2> {
    private final PresenterModule9 module;

    public UpdateViewFactory(PresenterModule9 module) {
        // Unchecked unless assertions are enabled, so a null module fails later in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public UpdateContract.View2 get() {
        // A null stored view makes this throw a NullPointerException with the message given.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UpdateContract.View2> create(PresenterModule9 module) {
        return new UpdateViewFactory(module);
    }

    public static UpdateContract.View2 proxyProvideView(PresenterModule9 instance) {
        return instance.provideView();
    }
}
