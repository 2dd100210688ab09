/*
 * Declares a fragment-scoped Dagger component that injects MyFriendsBaseFragment using
 * FriendModule bindings together with the framework AppComponent's shared objects.
 */
package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.FriendModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.MyFriendsBaseFragment;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = FriendModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyFriendsBaseFragmentComponent {
  void inject(MyFriendsBaseFragment fragment);
}
