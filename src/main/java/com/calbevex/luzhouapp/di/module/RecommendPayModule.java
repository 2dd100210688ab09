/*
 * Dagger module for the recommend-pay screen: it holds the view from its constructor and exposes
 * it and the injected PayModel2 as RecommendPayContract types, scoped with @FragmentScope.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.contract.RecommendPayContract;
import com.calbevex.luzhouapp.mvp.model.PayModel2;
import dagger.Module;
import dagger.Provides;

@Module
public class RecommendPayModule {
    private RecommendPayContract.View2 view;

    public RecommendPayModule(RecommendPayContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    RecommendPayContract.View2 provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    RecommendPayContract.Model provideModel(PayModel2 orderModel){
        return orderModel;
    }
}
