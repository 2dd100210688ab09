/*
 * Dagger module binding LikeListContract.View2 to the view given at construction and
 * LikeListContract.Model to the injected DianzanModel. Both are ActivityScope, so one component
 * keeps a single instance of each.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calbevex.luzhouapp.mvp.contract.LikeListContract;
import com.calbevex.luzhouapp.mvp.model.DianzanModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule3 {

    private LikeListContract.View2 view;

    public PresenterModule3(LikeListContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LikeListContract.View2 provideView(){
        return view;
    }

    @ActivityScope
    @Provides
    LikeListContract.Model providePresenter(DianzanModel model){
        return model;
    }

}
