package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.ReleaseDetailModule;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseFragment;

import dagger.Component;

/**
 * Fragment-scoped component built from ReleaseDetailModule together with the framework app component
 * dependency.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = ReleaseDetailModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ReleaseFragmentComponent {
  void inject(ReleaseFragment fragment);
}
