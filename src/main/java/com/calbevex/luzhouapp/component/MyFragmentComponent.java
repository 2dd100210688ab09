package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.MyModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.fragment.MyFragment;

import dagger.Component;

/**
 * Fragment-scoped; MyModule provides screen bindings and the app component provides shared ones.
 */
@com.jess.arms.a.c.b_2
@Component(modules = MyModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface MyFragmentComponent {
  void inject(MyFragment fragment);
}
