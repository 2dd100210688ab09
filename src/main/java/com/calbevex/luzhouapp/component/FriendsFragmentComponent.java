package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.PresenterModule5;
import com.calbevex.luzhouapp.mvp.ui.activity.my.FriendsFragment;

import dagger.Component;

/**
 * Dependencies come from the framework app component; PresenterModule5 supplies the screen-specific
 * bindings.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = PresenterModule5.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface FriendsFragmentComponent {
    void inject(FriendsFragment fragment);
}
