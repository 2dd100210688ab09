package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.ReleaseModule;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseFragment;

import dagger.Component;

/**
 * Fragment-scoped component built from ReleaseModule together with the framework app component
 * dependency.
 */
@com.jess.arms.a.c.b_2
@Component(modules = ReleaseModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface ReleaseFragmentComponent {
  void inject(ReleaseFragment fragment);
}
