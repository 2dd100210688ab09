package com.calbevex.luzhouapp.di.module;

import com.jess.arms.a.c.a_2;
import com.calbevex.luzhouapp.mvp.contract.LikeListContract;
import com.calbevex.luzhouapp.mvp.model.DianzanModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view passed in at construction and exposes the model through its contract type.
 */
@Module
public class PresenterModule3 {

    private LikeListContract.View2 view;

    /**
     * Stored as given; a null view is detected only when it is requested.
     */
    public PresenterModule3(LikeListContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    LikeListContract.View2 provideView(){
        return view;
    }

    @a_2
    @Provides
    LikeListContract.Model providePresenter(DianzanModel model){
        return model;
    }

}
