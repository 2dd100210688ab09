package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.MyMessageModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.message.MyMessageActivity;

import dagger.Component;

/**
 * Activity-scoped component; MyMessageModule plus the framework app component are both required to
 * build.
 */
@com.jess.arms.a.c.a_2
@Component(modules = MyMessageModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface MyMessageActivityComponent {
  void inject(MyMessageActivity activity);
}
