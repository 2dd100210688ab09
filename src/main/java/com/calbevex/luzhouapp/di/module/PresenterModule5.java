/*
 * Dagger module binding FriendsContract.View2 to its constructor's view and FriendsContract.Model
 * to the injected ShuoshuoModel3. Both are FragmentScope, so a component holding the module reuses
 * one instance of each.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.contract.FriendsContract;
import com.calbevex.luzhouapp.mvp.model.ShuoshuoModel3;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule5 {

    private FriendsContract.View2 view;

    public PresenterModule5(FriendsContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    FriendsContract.View2 provideView(){
        return view;
    }

    @FragmentScope
    @Provides
    FriendsContract.Model providePresenter(ShuoshuoModel3 model){
        return model;
    }

}
