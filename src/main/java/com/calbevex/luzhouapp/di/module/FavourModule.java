/*
 * Dagger module for the favour screen: it keeps the view given to its constructor and offers it
 * plus the injected FavourModel under FavourContract types, both marked @FragmentScope.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.contract.FavourContract;
import com.calbevex.luzhouapp.mvp.model.FavourModel;
import dagger.Module;
import dagger.Provides;

@Module
public class FavourModule {
    private FavourContract.View2 view;

    public FavourModule(FavourContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    FavourContract.View2 provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    FavourContract.Model provideModel(FavourModel model){
        return model;
    }

}
