package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.LoginViewModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.WalletFragment;

import dagger.Component;

/**
 * Fragment-scoped; LoginViewModule supplies bindings and the app component supplies shared
 * dependencies.
 */
@com.jess.arms.a.c.b_2
@Component(modules = LoginViewModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface WalletFragmentComponent {
    void inject(WalletFragment fragment);
}
