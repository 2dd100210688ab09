package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.ListViewModule;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.ShuoshuoDetailFragment;

import dagger.Component;

/**
 * Fragment-scoped; ListViewModule supplies this fragment's bindings, shared objects come from the
 * app component.
 */
@com.jess.arms.a.c.b_2
@Component(modules = ListViewModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface ShuoshuoDetailFragmentComponent {
  void inject(ShuoshuoDetailFragment fragment);
}
