package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.ShuoshuoCommentModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyShuoshuoActivity;

import dagger.Component;

/**
 * Activity-scoped component; ShuoshuoCommentModule plus the framework app component are both required
 * to build.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = ShuoshuoCommentModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyShuoshuoActivityComponent {
  void inject(MyShuoshuoActivity activity);
}
