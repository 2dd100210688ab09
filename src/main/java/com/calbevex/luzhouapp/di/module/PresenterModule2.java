/*
 * Dagger module binding FindContract.View2 to its constructor's view and FindContract.Model to the
 * injected ShoppingModel. Both are FragmentScope, so a single component reuses one instance of
 * each.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.contract.FindContract;
import com.calbevex.luzhouapp.mvp.model.ShoppingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule2 {

    private FindContract.View2 view;

    public PresenterModule2(FindContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    FindContract.View2 provideView(){
        return view;
    }

    @FragmentScope
    @Provides
    FindContract.Model providePresenter(ShoppingModel model){
        return model;
    }

}
