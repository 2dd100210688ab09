/*
 * Dagger module binding UpdateContract.View2 to its constructor's view and UpdateContract.Model,
 * through provideModel, to the injected MainModel. Both are ActivityScope, so one component caches
 * a single instance of each.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calbevex.luzhouapp.mvp.contract.UpdateContract;
import com.calbevex.luzhouapp.mvp.model.MainModel;

import dagger.Module;
import dagger.Provides;

@Module
 public class PresenterModule9 {
    private UpdateContract.View2 view;

    public PresenterModule9(UpdateContract.View2 view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    UpdateContract.View2 provideView(){
        return view;
    }

    @ActivityScope
    @Provides
    UpdateContract.Model provideModel(MainModel mModel){
        return mModel;
    }

}
