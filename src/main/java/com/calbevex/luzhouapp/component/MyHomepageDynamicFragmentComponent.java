package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.MyHomepageDynamicModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.fragment.MyHomepageDynamicFragment;

import dagger.Component;

/**
 * Fragment-scoped component; MyHomepageDynamicModule bindings are combined with the framework app
 * component's shared objects.
 */
@com.jess.arms.a.c.b_2
@Component(modules = MyHomepageDynamicModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface MyHomepageDynamicFragmentComponent {
  void inject(MyHomepageDynamicFragment fragment);
}
