package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.PresenterModule3;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.DianzanListActivity;

/**
 * Uses a different scope annotation from the detail fragment components, with PresenterModule3
 * plus the parent component's objects.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = PresenterModule3.class)
public interface DianzanListComponent {

    void inject(DianzanListActivity dianzanListActivity);
}
