package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.SearchViewModule;
import com.calbevex.luzhouapp.mvp.ui.activity.home.VideoFragment;

import dagger.Component;

/**
 * Fragment-scoped; SearchViewModule supplies bindings and the app component supplies shared
 * dependencies.
 */
@com.jess.arms.a.c.b_2
@Component(modules = SearchViewModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface VideoFragmentComponent {
  void inject(VideoFragment fragment);
}
