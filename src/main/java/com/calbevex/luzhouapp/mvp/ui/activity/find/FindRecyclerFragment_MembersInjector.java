/*
 * Gives a FindRecyclerFragment its presenter: it holds a provider, create wraps that provider, and
 * injectMembers rejects a null fragment with a NullPointerException before passing the fragment
 * and provider to the base fragment injector, which sets mPresenter.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.find;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calbevex.luzhouapp.mvp.presenter.HomePresenter3;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindRecyclerFragment_MembersInjector implements MembersInjector<FindRecyclerFragment> {
    private final Provider<HomePresenter3> provider;

    public FindRecyclerFragment_MembersInjector(Provider<HomePresenter3> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<FindRecyclerFragment> create(Provider<HomePresenter3> provider) {
        return new FindRecyclerFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(FindRecyclerFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragment_MembersInjector.injectMPresenter(instance, provider);
        }
    }
}
