package com.calbevex.luzhouapp.mvp.ui.activity.my.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calbevex.luzhouapp.mvp.presenter.HomePresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * This injects HomePresenter2 into MyHomepageRecyclerFragment through BaseFragment_MembersInjector.injectMPresenter. The presenter comes
 * from the provider each time a is called.
 */
public final class MyHomepageRecyclerFragmentMembersInjector implements MembersInjector<MyHomepageRecyclerFragment> {

    private final Provider<HomePresenter2> presenterProvider;

    public MyHomepageRecyclerFragmentMembersInjector(Provider<HomePresenter2> presenterProvider) {
        // This guard works only with assertions on. Otherwise a null provider is stored and fails
        // later inside BaseFragment_MembersInjector.injectMPresenter.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyHomepageRecyclerFragment> create(Provider<HomePresenter2> presenterProvider) {
        return new MyHomepageRecyclerFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyHomepageRecyclerFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
