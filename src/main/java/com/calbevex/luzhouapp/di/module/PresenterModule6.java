/*
 * Dagger module binding BannerContract.View2 to the constructor's view and BannerContract.Model to
 * the injected HomeModel3. Both bindings are FragmentScope, so one component reuses a single
 * instance of each.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.contract.BannerContract;
import com.calbevex.luzhouapp.mvp.model.HomeModel3;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule6 {

    private BannerContract.View2 view;

    public PresenterModule6(BannerContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    BannerContract.View2 provideView(){
        return view;
    }

    @FragmentScope
    @Provides
    BannerContract.Model providePresenter(HomeModel3 model){
        return model;
    }

}
