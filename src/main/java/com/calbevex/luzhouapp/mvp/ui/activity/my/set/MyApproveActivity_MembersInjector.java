/*
 * Sets the RealNamePresenter on a MyApproveActivity. A provider is stored once, through create or
 * the constructor. Each injectMembers call checks the target for null and then delegates to the
 * base activity injector with that provider.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import com.calbevex.luzhouapp.mvp.presenter3.RealNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApproveActivity_MembersInjector implements MembersInjector<MyApproveActivity> {
    /**
     * This is the single source of presenters for every activity this injector handles.
     */
    private final Provider<RealNamePresenter> provider;

    public MyApproveActivity_MembersInjector(Provider<RealNamePresenter> provider) {
        // This check is enforced only with assertions enabled, so it offers no runtime guarantee
        // in a normal run.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<MyApproveActivity> create(Provider<RealNamePresenter> provider) {
        return new MyApproveActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(MyApproveActivity instance) {
        // Rejecting null up front keeps a null target from reaching the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Injection goes through com.jess.arms.base.BaseActivity_MembersInjector, the same call WebActivity's injector
        // uses.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, provider);
    }
}
