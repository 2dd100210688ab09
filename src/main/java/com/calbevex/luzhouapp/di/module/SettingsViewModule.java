/*
 * Dagger module binding the WalletDetailContract.WalletDetailView given at construction and
 * exposing WalletDetailModel as WalletDetailContract.WalletDetailModel, with fragment scope on
 * both bindings.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.contract.WalletDetailContract;
import com.calbevex.luzhouapp.mvp.model.WalletDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsViewModule {
    private WalletDetailContract.WalletDetailView view;

    public SettingsViewModule(WalletDetailContract.WalletDetailView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    WalletDetailContract.WalletDetailView getView() {
        return this.view;
    }

    /**
     * Returns the same WalletDetailModel instance, only retyped to the contract interface.
     */
    @FragmentScope
    @Provides
    WalletDetailContract.WalletDetailModel provideModel(WalletDetailModel model) {
        return model;
    }
}
