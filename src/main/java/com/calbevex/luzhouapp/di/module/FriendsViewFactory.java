/*
 * Supplies FriendsContract.View2 by returning the view passed to PresenterModule5's constructor,
 * so every get() returns that same object.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.FriendsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is a Dagger factory to provide a view
 */
public final class FriendsViewFactory implements Factory<FriendsContract.View2> {
    private final PresenterModule5 module;

    public FriendsViewFactory(PresenterModule5 module) {
        // Unchecked unless assertions are enabled; a null module then fails in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public FriendsContract.View2 get() {
        // A null stored view makes this throw a NullPointerException with the given message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FriendsContract.View2> create(PresenterModule5 module) {
        return new FriendsViewFactory(module);
    }

    public static FriendsContract.View2 proxyProvideView(PresenterModule5 instance) {
        return instance.provideView();
    }
}
