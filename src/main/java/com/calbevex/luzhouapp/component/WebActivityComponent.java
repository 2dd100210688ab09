/*
 * Declares an activity-scoped Dagger component that injects WebActivity using ProfileViewModule
 * bindings together with the framework AppComponent's shared objects.
 */
package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.ProfileViewModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.WebActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = ProfileViewModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface WebActivityComponent {
    void inject(WebActivity activity);
}
