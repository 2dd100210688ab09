/*
 * Declares an activity-scoped Dagger component that injects UserActivity using DetailViewModule
 * bindings together with the framework AppComponent's shared objects.
 */
package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.DetailViewModule;
import com.calbevex.luzhouapp.mvp.ui.activity.UserActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = DetailViewModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface UserActivityComponent2 {
  void inject(UserActivity activity);
}
