package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.DianzanListModule;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.DianzanListActivity;

/**
 * Uses a different scope annotation from the detail fragment components, with DianzanListModule
 * plus the parent component's objects.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = DianzanListModule.class)
public interface DianzanListComponent {

    void inject(DianzanListActivity dianzanListActivity);
}
