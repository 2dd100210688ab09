package com.calbevex.luzhouapp.mvp.ui.activity.my.fragment;

import com.jess.arms.base.d;
import com.calbevex.luzhouapp.mvp.presenter.HomePresenter2;

import dagger.g;

import javax.inject.Provider;

/**
 * This injects HomePresenter2 into MyHomepageRecyclerFragment through d.a. The presenter comes
 * from the provider each time a is called.
 */
public final class MyHomepageRecyclerFragmentMembersInjector implements g<MyHomepageRecyclerFragment> {

    private final Provider<HomePresenter2> presenterProvider;

    public MyHomepageRecyclerFragmentMembersInjector(Provider<HomePresenter2> presenterProvider) {
        // This guard works only with assertions on. Otherwise a null provider is stored and fails
        // later inside d.a.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static g<MyHomepageRecyclerFragment> create(Provider<HomePresenter2> presenterProvider) {
        return new MyHomepageRecyclerFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void a(MyHomepageRecyclerFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        d.a(instance, presenterProvider);
    }
}
