/*
 * Dagger module binding HomeContract2.View2 to the view passed in and HomeContract2.Model to the
 * injected HomeModel. Both are FragmentScope, so each component keeps one instance of each.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.contract.HomeContract2;
import com.calbevex.luzhouapp.mvp.model.HomeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule7 {

    private HomeContract2.View2 view;

    public PresenterModule7(HomeContract2.View2 view){
        this.view = view;
    }

    @FragmentScope
    @Provides
    HomeContract2.View2 provideView(){
        return view;
    }

    @FragmentScope
    @Provides
    HomeContract2.Model providePresenter(HomeModel model){
        return model;
    }

}
