package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.BlackListModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyHomepageActivity;

import dagger.Component;

/**
 * Activity-scoped component; BlackListModule plus the framework app component must be supplied to
 * build it.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = BlackListModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyHomepageActivityComponent {
  void inject(MyHomepageActivity activity);
}
