/*
 * Declares a fragment-scoped Dagger component that injects ShuoshuoDetailFragment using
 * ListViewModule bindings together with the framework AppComponent's shared objects.
 */
package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.ListViewModule;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.ShuoshuoDetailFragment;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = ListViewModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ShuoshuoDetailFragmentComponent {
  void inject(ShuoshuoDetailFragment fragment);
}
