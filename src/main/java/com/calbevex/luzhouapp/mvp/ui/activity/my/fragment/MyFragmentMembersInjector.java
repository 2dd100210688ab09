package com.calbevex.luzhouapp.mvp.ui.activity.my.fragment;

import com.jess.arms.base.d;
import com.calbevex.luzhouapp.mvp.presenter.DealPresenter;

import dagger.g;

import javax.inject.Provider;

/**
 * This injects the DealPresenter supplied by the provider into a MyFragment through d.a. The
 * provider is required, but only asserts check that it is not null.
 */
public final class MyFragmentMembersInjector implements g<MyFragment> {

    private final Provider<DealPresenter> presenterProvider;

    public MyFragmentMembersInjector(Provider<DealPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static g<MyFragment> create(Provider<DealPresenter> presenterProvider) {
        return new MyFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void a(MyFragment instance) {
        // A null instance is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        d.a(instance, presenterProvider);
    }
}
