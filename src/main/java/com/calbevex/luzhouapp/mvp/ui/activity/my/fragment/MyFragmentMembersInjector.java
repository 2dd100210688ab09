package com.calbevex.luzhouapp.mvp.ui.activity.my.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calbevex.luzhouapp.mvp.presenter.DealPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * This injects the DealPresenter supplied by the provider into a MyFragment through BaseFragment_MembersInjector.injectMPresenter. The
 * provider is required, but only asserts check that it is not null.
 */
public final class MyFragmentMembersInjector implements MembersInjector<MyFragment> {

    private final Provider<DealPresenter> presenterProvider;

    public MyFragmentMembersInjector(Provider<DealPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyFragment> create(Provider<DealPresenter> presenterProvider) {
        return new MyFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyFragment instance) {
        // A null instance is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
