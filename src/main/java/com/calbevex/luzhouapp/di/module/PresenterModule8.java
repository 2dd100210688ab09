/*
 * Dagger module binding StubContract2.View2 to the view given at construction and
 * StubContract2.Model, through provideModel, to the injected ProfileModel. Both are ActivityScope,
 * so one component reuses each.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calbevex.luzhouapp.mvp.contract.StubContract2;
import com.calbevex.luzhouapp.mvp.model.ProfileModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule8 {

    private StubContract2.View2 view2;

    public PresenterModule8(StubContract2.View2 view2){
        this.view2 = view2;
    }

    @ActivityScope
    @Provides
    StubContract2.View2 provideView(){
        return view2;
    }

    @ActivityScope
    @Provides
    StubContract2.Model provideModel(ProfileModel model){
        return model;
    }

}
