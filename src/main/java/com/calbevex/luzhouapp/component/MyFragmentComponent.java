package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.MyModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.fragment.MyFragment;

import dagger.Component;

/**
 * Fragment-scoped; MyModule provides screen bindings and the app component provides shared ones.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = MyModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyFragmentComponent {
  void inject(MyFragment fragment);
}
