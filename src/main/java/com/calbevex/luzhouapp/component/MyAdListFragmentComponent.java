package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.PresenterModule10;
import com.calbevex.luzhouapp.mvp.ui.activity.my.ad.MyAdListFragment;

import dagger.Component;

/**
 * Fragment-scoped component combining PresenterModule10 with the framework app component's shared
 * bindings.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = PresenterModule10.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyAdListFragmentComponent {
  void inject(MyAdListFragment fragment);
}
