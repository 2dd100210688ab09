/*
 * Dagger module that binds AdDetailContract.AdDetailView to the view given to its constructor, and
 * AdDetailContract.AdDetailModel to the injected AdDetailModel. Both bindings are FragmentScope,
 * so a component using this module caches one of each.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule1 {

    private com.calbevex.luzhouapp.mvp.contract.AdDetailContract.AdDetailView view;

    public PresenterModule1(com.calbevex.luzhouapp.mvp.contract.AdDetailContract.AdDetailView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    com.calbevex.luzhouapp.mvp.contract.AdDetailContract.AdDetailView provideView(){
        return view;
    }

    @FragmentScope
    @Provides
    com.calbevex.luzhouapp.mvp.contract.AdDetailContract.AdDetailModel providePresenter(com.calbevex.luzhouapp.mvp.model.AdDetailModel model){
        return model;
    }

}
