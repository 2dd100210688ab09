/*
 * Dagger MembersInjector for DetailRewardFragment. It keeps a RewardPresenter Provider and, for
 * each non-null fragment, passes that Provider to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import com.calbevex.luzhouapp.mvp.presenter.RewardPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DetailRewardFragment_MembersInjector implements MembersInjector<DetailRewardFragment> {
    private final Provider<RewardPresenter> presenterProvider;

    public DetailRewardFragment_MembersInjector(Provider<RewardPresenter> presenterProvider) {
        // With assertions disabled this line has no effect, and a null provider would only surface
        // later, inside injectMPresenter.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DetailRewardFragment> create(Provider<RewardPresenter> presenterProvider) {
        return new DetailRewardFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DetailRewardFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
