/*
 * Injects a DetailRecommendFragment with a PayPresenter2. It keeps a single Provider from create
 * or the constructor, and injectMembers forwards it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import com.calbevex.luzhouapp.mvp.presenter.PayPresenter2;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DetailRecommendFragment_MembersInjector implements MembersInjector<DetailRecommendFragment> {
    private final Provider<PayPresenter2> presenterProvider;

    public DetailRecommendFragment_MembersInjector(Provider<PayPresenter2> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DetailRecommendFragment> create(Provider<PayPresenter2> presenterProvider) {
        return new DetailRecommendFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DetailRecommendFragment instance) {
        // A null fragment is rejected here with NullPointerException, so injectMPresenter never
        // receives a null target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
