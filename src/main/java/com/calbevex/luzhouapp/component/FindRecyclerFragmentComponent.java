package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.FindRecyclerModule;
import com.calbevex.luzhouapp.mvp.ui.activity.find.FindRecyclerFragment;

import dagger.Component;

/**
 * Needs the framework app component as a dependency; the graph is built from FindRecyclerModule.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = FindRecyclerModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface FindRecyclerFragmentComponent {
    void inject(FindRecyclerFragment fragment);
}
