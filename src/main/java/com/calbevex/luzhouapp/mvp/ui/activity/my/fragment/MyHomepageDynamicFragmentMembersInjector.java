package com.calbevex.luzhouapp.mvp.ui.activity.my.fragment;

import com.jess.arms.base.d;
import com.calbevex.luzhouapp.mvp.presenter2.ShuoshuoListPresenter;

import dagger.g;

import javax.inject.Provider;

/**
 * This injects ShuoshuoListPresenter from provider v into the fragment's presenter through d.a.
 */
public final class MyHomepageDynamicFragmentMembersInjector implements g<MyHomepageDynamicFragment> {

    private final Provider<ShuoshuoListPresenter> v;

    public MyHomepageDynamicFragmentMembersInjector(Provider<ShuoshuoListPresenter> v) {
        // This check runs only when assertions are enabled, so a null v can otherwise get through
        // until injection.
        assert v != null;
        this.v = v;
    }

    public static g<MyHomepageDynamicFragment> create(Provider<ShuoshuoListPresenter> v) {
        return new MyHomepageDynamicFragmentMembersInjector(v);
    }

    @Override
    public void a(MyHomepageDynamicFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        d.a(instance, v);
    }
}
