/*
 * Dagger module for the pay screen that returns the view passed to its constructor and presents
 * the injected OrderModel as PayContract.Model, each under @FragmentScope.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.contract.PayContract;
import com.calbevex.luzhouapp.mvp.model.OrderModel;
import dagger.Module;
import dagger.Provides;

@Module
public class PayModule {
    private PayContract.View2 view;

    public PayModule(PayContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    PayContract.View2 provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    PayContract.Model provideModel(OrderModel orderModel){
        return orderModel;
    }
}
