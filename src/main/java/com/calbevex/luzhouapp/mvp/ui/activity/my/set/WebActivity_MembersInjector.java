/*
 * Sets the AboutPresenter on a WebActivity, and so on any subclass passed in. The provider is
 * captured at creation. Each injectMembers call checks the target and then delegates to the base
 * activity injector.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import com.calbevex.luzhouapp.mvp.presenter.AboutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
    /**
     * This provider is shared by every injection this instance performs.
     */
    private final Provider<AboutPresenter> provider;

    public WebActivity_MembersInjector(Provider<AboutPresenter> provider) {
        // This check runs only when assertions are enabled, so normally a null provider is stored.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<WebActivity> create(Provider<AboutPresenter> provider) {
        return new WebActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(WebActivity instance) {
        // A null target fails here, before any presenter is requested.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Injection goes through com.jess.arms.base.BaseActivity_MembersInjector, as MyApproveActivity's injector does.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, provider);
    }
}
