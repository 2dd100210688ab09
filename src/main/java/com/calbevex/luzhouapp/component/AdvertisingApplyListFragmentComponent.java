/*
 * Declares a fragment-scoped Dagger component that injects AdvertisingApplyListFragment from
 * ViewModule bindings plus objects exposed by the framework AppComponent.
 */
package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.ViewModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.ad.AdvertisingApplyListFragment;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = ViewModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface AdvertisingApplyListFragmentComponent {
    void inject(AdvertisingApplyListFragment fragment);
}
