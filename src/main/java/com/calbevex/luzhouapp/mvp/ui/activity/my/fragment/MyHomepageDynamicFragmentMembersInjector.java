/*
 * Dagger members injector for MyHomepageDynamicFragment. Both the create factory and the
 * constructor keep provider v. injectMembers throws NullPointerException on a null fragment before
 * v is handed on.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calbevex.luzhouapp.mvp.presenter2.ShuoshuoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * This injects ShuoshuoListPresenter from provider v into the fragment's presenter through BaseFragment_MembersInjector.injectMPresenter.
 */
public final class MyHomepageDynamicFragmentMembersInjector implements MembersInjector<MyHomepageDynamicFragment> {

    private final Provider<ShuoshuoListPresenter> v;

    public MyHomepageDynamicFragmentMembersInjector(Provider<ShuoshuoListPresenter> v) {
        // This check runs only with assertions enabled; otherwise a null v is stored.
        assert v != null;
        this.v = v;
    }

    public static MembersInjector<MyHomepageDynamicFragment> create(Provider<ShuoshuoListPresenter> v) {
        return new MyHomepageDynamicFragmentMembersInjector(v);
    }

    @Override
    public void injectMembers(MyHomepageDynamicFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, v);
    }
}
