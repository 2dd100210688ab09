// Stand-in for MVPArms 1.5 (com.jess.arms): the members this app calls.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

/** Sets the presenter of a BaseFragment (what Dagger generates for its injected field). */
public final class BaseFragment_MembersInjector {

    private BaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, Provider<P> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
