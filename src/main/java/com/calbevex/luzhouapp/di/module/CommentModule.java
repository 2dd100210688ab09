package com.calbevex.luzhouapp.di.module;

import com.jess.arms.a.c.b_2;
import com.calbevex.luzhouapp.mvp.contract.CommentContract;
import com.calbevex.luzhouapp.mvp.model.DetailModel2;
import dagger.Module;
import dagger.Provides;

/**
 * Binds the CommentContract view given at construction and supplies DetailModel2 as
 * CommentContract.Model.
 */
@Module
public class CommentModule {
    private CommentContract.View2 view;

    public CommentModule(CommentContract.View2 view) {
        this.view = view;
    }

    @b_2
    @Provides
    CommentContract.View2 provideView() {
        return view;
    }

    @b_2
    @Provides
    CommentContract.Model provideModel(DetailModel2 model){
        return model;
    }
}
