/*
 * Declares an activity-scoped Dagger component that injects HomepagerActivity using
 * PresenterModule8 bindings together with the framework AppComponent's objects.
 */
package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.PresenterModule8;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.HomepagerActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = PresenterModule8.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface HomepagerActivityComponent {
    void inject(HomepagerActivity activity);
}
