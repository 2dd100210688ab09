package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.HomeModule;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomeFragment;

import dagger.Component;

/**
 * HomeModule supplies the screen bindings; shared objects come from the app component.
 */
@com.jess.arms.a.c.b_2
@Component(modules = HomeModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface HomeFragmentComponent {
    void inject(HomeFragment fragment);
}
