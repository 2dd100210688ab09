package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.PresenterModule6;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomeFragment;

import dagger.Component;

/**
 * PresenterModule6 supplies the screen bindings; shared objects come from the app component.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = PresenterModule6.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface HomeFragmentComponent {
    void inject(HomeFragment fragment);
}
