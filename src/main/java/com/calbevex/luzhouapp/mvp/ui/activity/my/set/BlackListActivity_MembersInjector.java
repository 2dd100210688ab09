/*
 * Sets the presenter on a BlackListActivity. The constructor or create stores one presenter
 * provider. Each injectMembers call rejects a null target, then passes the target and that
 * provider to the shared base injector.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import com.calbevex.luzhouapp.mvp.presenter3.BlackListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackListActivity_MembersInjector implements MembersInjector<BlackListActivity> {
    /**
     * The same provider is handed to the base injector on every injectMembers call for as long as
     * this injector lives.
     */
    private final Provider<BlackListPresenter> provider;

    public BlackListActivity_MembersInjector(Provider<BlackListPresenter> provider) {
        // This check runs only when assertions are enabled; otherwise a null provider is stored as
        // given.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<BlackListActivity> create(Provider<BlackListPresenter> provider) {
        return new BlackListActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(BlackListActivity instance) {
        // A null target fails here, before the provider is passed on.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Injection goes through com.jess.arms.base.BaseFragment_MembersInjector, the same call SetContainerFragment's
        // injector uses.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider);
    }
}
