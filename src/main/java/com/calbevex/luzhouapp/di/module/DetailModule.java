/*
 * Exposes the DetailView given at construction and offers a CommentModel as the
 * DetailContract.DetailModel, both marked FragmentScope.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.contract.DetailContract;
import com.calbevex.luzhouapp.mvp.model.mine.CommentModel;
import dagger.Module;
import dagger.Provides;

/**
 * 评论列表
 */
@Module
public class DetailModule {
    /**
     * Never reassigned after the constructor; provideView() returns it as is, null included.
     */
    private DetailContract.DetailView view;

    public DetailModule(DetailContract.DetailView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    DetailContract.DetailView provideView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    DetailContract.DetailModel provideModel(CommentModel model) {
        return model;
    }
}
