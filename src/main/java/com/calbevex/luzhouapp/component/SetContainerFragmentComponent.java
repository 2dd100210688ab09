package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.SetContainerModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.SetContainerFragment;

import dagger.Component;

/**
 * Fragment-scoped; SetContainerModule bindings combine with shared objects from the framework app
 * component here.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = SetContainerModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SetContainerFragmentComponent {
  void inject(SetContainerFragment fragment);
}
