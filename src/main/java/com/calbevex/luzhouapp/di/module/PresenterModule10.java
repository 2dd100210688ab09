/*
 * Dagger module binding AdContract.View2 to the view passed at construction and AdContract.Model
 * to the injected AdManageModel. Both are FragmentScope, so one component reuses a single instance
 * of each.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.contract.AdContract;
import com.calbevex.luzhouapp.mvp.model.AdManageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule10 {

    private AdContract.View2 view;

    public PresenterModule10(AdContract.View2 view2){
        this.view = view2;
    }

    @FragmentScope
    @Provides
    AdContract.View2 provideView(){
        return view;
    }

    @FragmentScope
    @Provides
    AdContract.Model providePresenter(AdManageModel model){
        return model;
    }

}
