/*
 * Exposes the PaymentView given at construction and binds a WalletModel as the
 * PaymentContract.PaymentModel, both under ActivityScope.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calbevex.luzhouapp.mvp.contract.PaymentContract;
import com.calbevex.luzhouapp.mvp.model.mine.WalletModel;
import dagger.Module;
import dagger.Provides;

/**
 * @describe 充值
 */
@Module
public class PaymentModule {
    private PaymentContract.PaymentView view;

    public PaymentModule(PaymentContract.PaymentView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PaymentContract.PaymentView provideView() {
        return this.view;
    }


    /**
     * Relies on WalletModel implementing PaymentContract.PaymentModel; the argument is returned
     * unchanged.
     */
    @ActivityScope
    @Provides
    PaymentContract.PaymentModel provideModel(WalletModel model) {
        return model;
    }
}
