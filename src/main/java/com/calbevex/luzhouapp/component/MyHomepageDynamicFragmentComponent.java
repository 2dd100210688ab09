package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.FriendsShuoshuoModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.fragment.MyHomepageDynamicFragment;

import dagger.Component;

/**
 * Fragment-scoped component; FriendsShuoshuoModule bindings are combined with the framework app
 * component's shared objects.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = FriendsShuoshuoModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyHomepageDynamicFragmentComponent {
  void inject(MyHomepageDynamicFragment fragment);
}
