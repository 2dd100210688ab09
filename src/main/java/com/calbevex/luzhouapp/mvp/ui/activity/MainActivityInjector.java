/*
 * Lets Dagger fill MainActivity's presenter: create wraps a CheckUpdatePresenter provider, and
 * injectMembers passes the activity and that provider to the base activity's injectMPresenter.
 */
package com.calbevex.luzhouapp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calbevex.luzhouapp.mvp.presenter.CheckUpdatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the CheckUpdatePresenter into MainActivity through the base activity's injection.
 */
public final class MainActivityInjector implements MembersInjector<MainActivity> {
    private final Provider<CheckUpdatePresenter> presenterProvider;

    public MainActivityInjector(Provider<CheckUpdatePresenter> presenterProvider) {
        // The assert runs only when assertions are enabled, so otherwise a null provider is stored
        // unchecked.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<CheckUpdatePresenter> presenterProvider) {
        return new MainActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // A null activity is rejected before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
