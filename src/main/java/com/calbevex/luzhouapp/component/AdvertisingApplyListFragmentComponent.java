package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.ViewModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.ad.AdvertisingApplyListFragment;

import dagger.Component;

/**
 * Dagger builds this component only when the framework app component is supplied, which provides
 * its shared dependencies.
 */
@com.jess.arms.a.c.b_2
@Component(modules = ViewModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface AdvertisingApplyListFragmentComponent {
    void inject(AdvertisingApplyListFragment fragment);
}
