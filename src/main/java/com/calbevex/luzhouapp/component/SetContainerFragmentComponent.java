package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.DetailModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.SetContainerFragment;

import dagger.Component;

/**
 * Fragment-scoped; DetailModule bindings combine with shared objects from the framework app
 * component here.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = DetailModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SetContainerFragmentComponent {
  void inject(SetContainerFragment fragment);
}
