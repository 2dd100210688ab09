package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.ReleaseModule;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseFragment;

import dagger.Component;

/**
 * Fragment-scoped component built from ReleaseModule together with the framework app component
 * dependency.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = ReleaseModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ReleaseFragmentComponent {
  void inject(ReleaseFragment fragment);
}
