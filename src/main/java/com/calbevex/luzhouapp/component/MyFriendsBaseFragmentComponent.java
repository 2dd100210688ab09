package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.MyFriendsBaseModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.MyFriendsBaseFragment;

import dagger.Component;

/**
 * Fragment-scoped; injecting the base fragment type fills only fields Dagger sees on that type.
 */
@com.jess.arms.a.c.b_2
@Component(modules = MyFriendsBaseModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface MyFriendsBaseFragmentComponent {
  void inject(MyFriendsBaseFragment fragment);
}
