package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.DealModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.fragment.MyFragment;

import dagger.Component;

/**
 * Fragment-scoped; DealModule provides screen bindings and the app component provides shared ones.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = DealModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyFragmentComponent {
  void inject(MyFragment fragment);
}
