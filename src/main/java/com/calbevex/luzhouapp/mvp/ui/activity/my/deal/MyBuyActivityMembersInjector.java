/*
 * Supplies a MyBuyActivity with its presenter: the factory or the constructor keeps a Provider of
 * MyDealPresenter, and injectMembers passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.deal;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calbevex.luzhouapp.mvp.presenter3.MyDealPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBuyActivityMembersInjector implements MembersInjector<MyBuyActivity> {
    private final Provider<MyDealPresenter> presenterProvider;

    public MyBuyActivityMembersInjector(Provider<MyDealPresenter> presenterProvider) {
        // The check runs only when Java assertions are enabled; otherwise a null provider is
        // stored without complaint.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyBuyActivity> create(Provider<MyDealPresenter> presenterProvider) {
        return new MyBuyActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyBuyActivity instance) {
        // A null target is rejected before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }

}
