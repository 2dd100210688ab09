package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.HomepagerModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.HomepagerActivity;

import dagger.Component;

/**
 * Uses the activity-level scope annotation, unlike the fragment components, which use the other
 * scope.
 */
@com.jess.arms.a.c.a_2
@Component(modules = HomepagerModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface HomepagerActivityComponent {
    void inject(HomepagerActivity activity);
}
