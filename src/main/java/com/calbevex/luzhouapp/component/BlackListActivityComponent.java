/*
 * Declares a Dagger component, annotated FragmentScope, that injects BlackListActivity from
 * CatalogViewModule bindings and the framework AppComponent's objects.
 */
package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.CatalogViewModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.BlackListActivity;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = CatalogViewModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BlackListActivityComponent {
  void inject(BlackListActivity activity);
}
