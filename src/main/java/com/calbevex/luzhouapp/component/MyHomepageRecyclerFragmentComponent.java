package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.HomeModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.fragment.MyHomepageRecyclerFragment;

import dagger.Component;

/**
 * Fragment-scoped component; HomeModule bindings are combined with the framework app
 * component's shared objects.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = HomeModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyHomepageRecyclerFragmentComponent {
  void inject(MyHomepageRecyclerFragment fragment);
}
