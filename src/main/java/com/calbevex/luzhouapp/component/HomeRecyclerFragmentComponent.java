package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.PresenterModule7;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomeRecyclerFragment;

import dagger.Component;

/**
 * Built from PresenterModule7 plus the framework app component, which must be supplied at build
 * time.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = PresenterModule7.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface HomeRecyclerFragmentComponent {
    void inject(HomeRecyclerFragment fragment);
}
