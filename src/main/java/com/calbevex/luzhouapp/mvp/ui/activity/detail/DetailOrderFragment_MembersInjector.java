/*
 * Supplies a DetailOrderFragment with a PayPresenter. The stored Provider goes unchanged to
 * BaseFragment_MembersInjector.injectMPresenter once injectMembers has checked the fragment for
 * null.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import com.calbevex.luzhouapp.mvp.presenter.PayPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DetailOrderFragment_MembersInjector implements MembersInjector<DetailOrderFragment> {
    private final Provider<PayPresenter> presenterProvider;

    public DetailOrderFragment_MembersInjector(Provider<PayPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DetailOrderFragment> create(Provider<PayPresenter> presenterProvider) {
        return new DetailOrderFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DetailOrderFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is passed on without calling get here, so when a PayPresenter is obtained
        // is decided inside injectMPresenter.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
