package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.MyHomepageModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyHomepageActivity;

import dagger.Component;

/**
 * Activity-scoped component; MyHomepageModule plus the framework app component must be supplied to
 * build it.
 */
@com.jess.arms.a.c.a_2
@Component(modules = MyHomepageModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface MyHomepageActivityComponent {
  void inject(MyHomepageActivity activity);
}
