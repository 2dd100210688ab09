package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.MessageModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.message.MyMessageActivity;

import dagger.Component;

/**
 * Activity-scoped component; MessageModule plus the framework app component are both required to
 * build.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = MessageModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyMessageActivityComponent {
  void inject(MyMessageActivity activity);
}
