package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.MyRecyclerModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyRecyclerFragment;

import dagger.Component;

/**
 * Fragment-scoped component built from MyRecyclerModule together with the framework app component
 * dependency.
 */
@com.jess.arms.a.c.b_2
@Component(modules = MyRecyclerModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface MyRecyclerFragmentComponent {
  void inject(MyRecyclerFragment fragment);
}
