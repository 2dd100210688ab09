/*
 * Gives a DetailCommentInfoFragment its ShuoshuoDetailPresenter2 as a Dagger MembersInjector. The
 * constructor or create stores the Provider, and injectMembers hands that same Provider to the
 * shared BaseFragment_MembersInjector.injectMPresenter step for the given fragment.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import com.calbevex.luzhouapp.mvp.presenter.ShuoshuoDetailPresenter2;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DetailCommentInfoFragment_MembersInjector implements MembersInjector<DetailCommentInfoFragment> {
    private final Provider<ShuoshuoDetailPresenter2> presenterProvider;

    public DetailCommentInfoFragment_MembersInjector(Provider<ShuoshuoDetailPresenter2> presenterProvider) {
        // The assert runs only when Java assertions are enabled, so otherwise a null provider is
        // stored without any check.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DetailCommentInfoFragment> create(Provider<ShuoshuoDetailPresenter2> presenterProvider) {
        return new DetailCommentInfoFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DetailCommentInfoFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
