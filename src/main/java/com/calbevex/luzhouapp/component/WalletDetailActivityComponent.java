/*
 * Declares an activity-scoped Dagger component that injects WalletDetailActivity using
 * SettingsViewModule bindings together with the framework AppComponent's shared objects.
 */
package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.SettingsViewModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.WalletDetailActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = SettingsViewModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface WalletDetailActivityComponent {
    void inject(WalletDetailActivity activity);
}
