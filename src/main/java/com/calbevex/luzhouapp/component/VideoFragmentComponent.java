/*
 * Declares a fragment-scoped Dagger component that injects VideoFragment using SearchViewModule
 * bindings together with the framework AppComponent's shared objects.
 */
package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.SearchViewModule;
import com.calbevex.luzhouapp.mvp.ui.activity.home.VideoFragment;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = SearchViewModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface VideoFragmentComponent {
  void inject(VideoFragment fragment);
}
