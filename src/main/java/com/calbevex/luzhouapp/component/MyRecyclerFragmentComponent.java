package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.FootCollectModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyRecyclerFragment;

import dagger.Component;

/**
 * Fragment-scoped component built from FootCollectModule together with the framework app component
 * dependency.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = FootCollectModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyRecyclerFragmentComponent {
  void inject(MyRecyclerFragment fragment);
}
