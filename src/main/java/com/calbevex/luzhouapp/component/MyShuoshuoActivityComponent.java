package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.MyShuoshuoModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyShuoshuoActivity;

import dagger.Component;

/**
 * Activity-scoped component; MyShuoshuoModule plus the framework app component are both required
 * to build.
 */
@com.jess.arms.a.c.a_2
@Component(modules = MyShuoshuoModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface MyShuoshuoActivityComponent {
  void inject(MyShuoshuoActivity activity);
}
