/*
 * Gives a DetailShoppingFragment a FindListPresenter. The Provider is fixed at construction, and
 * injectMembers checks the fragment for null before passing the Provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import com.calbevex.luzhouapp.mvp.presenter.FindListPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DetailShoppingFragment_MembersInjector implements MembersInjector<DetailShoppingFragment> {
    private final Provider<FindListPresenter> presenterProvider;

    public DetailShoppingFragment_MembersInjector(Provider<FindListPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DetailShoppingFragment> create(Provider<FindListPresenter> presenterProvider) {
        return new DetailShoppingFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DetailShoppingFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // This is the only member injected here; nothing specific to DetailShoppingFragment is set
        // beyond the presenter.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
