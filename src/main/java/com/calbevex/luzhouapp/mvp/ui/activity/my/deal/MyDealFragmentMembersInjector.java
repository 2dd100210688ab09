/*
 * Supplies a MyDealFragment with its presenter: the factory or the constructor keeps a Provider of
 * MyBuyPresenter, and injectMembers passes the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.deal;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calbevex.luzhouapp.mvp.presenter3.MyBuyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDealFragmentMembersInjector implements MembersInjector<MyDealFragment> {
    private final Provider<MyBuyPresenter> presenterProvider;

    public MyDealFragmentMembersInjector(Provider<MyBuyPresenter> presenterProvider) {
        // The check runs only when Java assertions are enabled; otherwise a null provider is
        // stored without complaint.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyDealFragment> create(Provider<MyBuyPresenter> presenterProvider) {
        return new MyDealFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyDealFragment instance) {
        // A null target is rejected before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
