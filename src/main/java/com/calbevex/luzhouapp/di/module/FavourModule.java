package com.calbevex.luzhouapp.di.module;

import com.jess.arms.a.c.b_2;
import com.calbevex.luzhouapp.mvp.contract.FavourContract;
import com.calbevex.luzhouapp.mvp.model.FavourModel;
import dagger.Module;
import dagger.Provides;

/**
 * Binds the FavourContract view passed in at construction and exposes FavourModel as the
 * contract's model.
 */
@Module
public class FavourModule {
    private FavourContract.View2 view;

    public FavourModule(FavourContract.View2 view) {
        this.view = view;
    }

    @b_2
    @Provides
    FavourContract.View2 provideView() {
        return view;
    }

    @b_2
    @Provides
    FavourContract.Model provideModel(FavourModel model){
        return model;
    }

}
