package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.PresenterModule4;
import com.calbevex.luzhouapp.mvp.ui.activity.find.FindRecyclerFragment;

import dagger.Component;

/**
 * Needs the framework app component as a dependency; the graph is built from PresenterModule4.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = PresenterModule4.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface FindRecyclerFragmentComponent {
    void inject(FindRecyclerFragment fragment);
}
