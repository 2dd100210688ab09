package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.SearchRecyclerModule;
import com.calbevex.luzhouapp.mvp.ui.activity.search.SearchRecyclerFragment;

import dagger.Component;

/**
 * Fragment-scoped; SearchRecyclerModule bindings combine with shared objects from the framework
 * app component here.
 */
@com.jess.arms.a.c.b_2
@Component(modules = SearchRecyclerModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface SearchRecyclerFragmentComponent {
  void inject(SearchRecyclerFragment fragment);
}
