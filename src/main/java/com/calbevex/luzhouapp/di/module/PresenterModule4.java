/*
 * Dagger module binding FindListContract.View2 to the view passed in and FindListContract.Model to
 * the injected FindModel. Both bindings are FragmentScope, so each component reuses one instance
 * of each.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.contract.FindListContract;
import com.calbevex.luzhouapp.mvp.model.FindModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule4 {

    private FindListContract.View2 view;

    public PresenterModule4(FindListContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    FindListContract.View2 provideView(){
        return view;
    }

    @FragmentScope
    @Provides
    FindListContract.Model providePresenter(FindModel model){
        return model;
    }

}
