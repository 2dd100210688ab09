package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.MainModule;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;

import dagger.Component;

/**
 * Activity-scoped component; MainModule plus the app component must both be given to its builder.
 */
@com.jess.arms.a.c.a_2
@Component(modules = MainModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface MainActivityComponent {
  void inject(MainActivity activity);
}
