/*
 * Sets the DetailPresenter on a SetContainerFragment, and so on any subclass passed in. The
 * provider is stored when the injector is built. injectMembers checks the target, then delegates
 * with that provider to the base fragment injector.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import com.calbevex.luzhouapp.mvp.presenter3.DetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetContainerFragment_MembersInjector implements MembersInjector<SetContainerFragment> {
    /**
     * This is kept for the injector's lifetime and reused unchanged on each injection.
     */
    private final Provider<DetailPresenter> provider;

    public SetContainerFragment_MembersInjector(Provider<DetailPresenter> provider) {
        // This check is active only when the JVM enables assertions; without them a null provider
        // is accepted silently.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<SetContainerFragment> create(Provider<DetailPresenter> provider) {
        return new SetContainerFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(SetContainerFragment instance) {
        // A null target raises an exception before any delegation.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Uses com.jess.arms.base.BaseFragment_MembersInjector, as BlackListActivity's injector does, rather than BaseActivity_MembersInjector.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider);
    }
}
