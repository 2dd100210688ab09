/*
 * Declares a fragment-scoped Dagger component that injects WalletFragment using LoginViewModule
 * bindings together with the framework AppComponent's shared objects.
 */
package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.LoginViewModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.WalletFragment;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = LoginViewModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface WalletFragmentComponent {
    void inject(WalletFragment fragment);
}
