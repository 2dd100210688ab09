package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.DetailViewModule;
import com.calbevex.luzhouapp.mvp.ui.activity.UserActivity;

import dagger.Component;

/**
 * Activity-scoped; DetailViewModule supplies bindings and the app component supplies shared
 * dependencies.
 */
@com.jess.arms.a.c.a_2
@Component(modules = DetailViewModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface UserActivityComponent2 {
  void inject(UserActivity activity);
}
