/*
 * Injects a DetailFavourFragment with a FavourPresenter. The Provider is kept from construction,
 * and each injectMembers call forwards it, together with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import com.calbevex.luzhouapp.mvp.presenter.FavourPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DetailFavourFragment_MembersInjector implements MembersInjector<DetailFavourFragment> {
    private final Provider<FavourPresenter> presenterProvider;

    public DetailFavourFragment_MembersInjector(Provider<FavourPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DetailFavourFragment> create(Provider<FavourPresenter> presenterProvider) {
        return new DetailFavourFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DetailFavourFragment instance) {
        // A null fragment fails at once with NullPointerException, before the provider is passed
        // anywhere.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
