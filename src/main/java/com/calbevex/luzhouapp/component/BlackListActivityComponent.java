package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.CatalogViewModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.BlackListActivity;

import dagger.Component;

/**
 * Carries the fragment-level scope although it injects an activity; keep module scopes matching
 * it.
 */
@com.jess.arms.a.c.b_2
@Component(modules = CatalogViewModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface BlackListActivityComponent {
  void inject(BlackListActivity activity);
}
