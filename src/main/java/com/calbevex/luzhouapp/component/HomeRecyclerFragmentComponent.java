package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.HomeRecyclerModule;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomeRecyclerFragment;

import dagger.Component;

/**
 * Built from HomeRecyclerModule plus the framework app component, which must be supplied at build
 * time.
 */
@com.jess.arms.a.c.b_2
@Component(modules = HomeRecyclerModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface HomeRecyclerFragmentComponent {
    void inject(HomeRecyclerFragment fragment);
}
