package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.HomepagerModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.HomepagerActivity;

import dagger.Component;

/**
 * Uses the activity-level scope annotation, unlike the fragment components, which use the other
 * scope.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = HomepagerModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface HomepagerActivityComponent {
    void inject(HomepagerActivity activity);
}
