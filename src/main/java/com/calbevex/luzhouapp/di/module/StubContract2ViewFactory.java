/*
 * Supplies StubContract2.View2 by returning the view2 field held by PresenterModule8, so repeated
 * get() calls return the same object.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.StubContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is a Dagger factory to provide a view
 */
public final class StubContract2ViewFactory implements Factory<StubContract2.View2> {
    private final PresenterModule8 module;

    public StubContract2ViewFactory(PresenterModule8 module) {
        // Checked only with assertions enabled; otherwise a null module fails when get() runs.
        assert module != null;
        this.module = module;
    }

    @Override
    public StubContract2.View2 get() {
        // Throws a NullPointerException with this message if the module was built with a null
        // view.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StubContract2.View2> create(PresenterModule8 module) {
        return new StubContract2ViewFactory(module);
    }

    public static StubContract2.View2 proxyProvideView(PresenterModule8 instance) {
        return instance.provideView();
    }
}
