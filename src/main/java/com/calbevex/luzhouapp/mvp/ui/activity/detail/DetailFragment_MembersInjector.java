/*
 * Dagger MembersInjector that supplies a DetailFragment with a DetailPresenter. It holds one
 * Provider and passes it to BaseFragment_MembersInjector.injectMPresenter each time injectMembers
 * is called.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import com.calbevex.luzhouapp.mvp.presenter.DetailPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {
    private final Provider<DetailPresenter> presenterProvider;

    public DetailFragment_MembersInjector(Provider<DetailPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DetailFragment> create(Provider<DetailPresenter> presenterProvider) {
        // Same as calling the constructor; each call builds a new injector and nothing is cached.
        return new DetailFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DetailFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
