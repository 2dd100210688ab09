/*
 * Supplies HomeContract2.View2 by returning the view stored in PresenterModule7; repeated get()
 * calls give back the same instance.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.HomeContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is a Dagger factory to provide a view
 */
public final class HomeContract2ViewFactory implements Factory<HomeContract2.View2> {
    private final PresenterModule7 module;

    public HomeContract2ViewFactory(PresenterModule7 module) {
        // Active only with assertions enabled; otherwise a null module fails when get() runs.
        assert module != null;
        this.module = module;
    }

    @Override
    public HomeContract2.View2 get() {
        // If the module was built with a null view, this throws a NullPointerException with the
        // message shown.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeContract2.View2> create(PresenterModule7 module) {
        return new HomeContract2ViewFactory(module);
    }

    public static HomeContract2.View2 proxyProvideView(PresenterModule7 instance) {
        return instance.provideView();
    }
}
