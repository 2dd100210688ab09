package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.SearchModule;
import com.calbevex.luzhouapp.mvp.ui.activity.search.SearchRecyclerFragment;

import dagger.Component;

/**
 * Fragment-scoped; SearchModule bindings combine with shared objects from the framework
 * app component here.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = SearchModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SearchRecyclerFragmentComponent {
  void inject(SearchRecyclerFragment fragment);
}
