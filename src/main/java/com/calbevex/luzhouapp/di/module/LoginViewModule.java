/*
 * Dagger module binding the WalletListContract.WalletListView given to its constructor and
 * exposing WalletModel as WalletListContract.WalletListModel, with both bindings activity-scoped.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calbevex.luzhouapp.mvp.contract.WalletListContract;
import com.calbevex.luzhouapp.mvp.model.WalletModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginViewModule {
    private WalletListContract.WalletListView view;

    public LoginViewModule(WalletListContract.WalletListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WalletListContract.WalletListView getView() {
        return this.view;
    }

    /**
     * Only an upcast: the WalletModel instance is returned unchanged.
     */
    @ActivityScope
    @Provides
    WalletListContract.WalletListModel provideModel(WalletModel model) {
        return model;
    }
}
