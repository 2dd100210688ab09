/*
 * Supplies the ShuoshuoCommentView passed to its constructor and binds a ShuoshuoModel2 as the
 * ShuoshuoCommentContract.ShuoshuoCommentModel, both under ActivityScope.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calbevex.luzhouapp.mvp.contract.ShuoshuoCommentContract;
import com.calbevex.luzhouapp.mvp.model.ShuoshuoModel2;
import dagger.Module;
import dagger.Provides;

/**
 * 说说评论
 */
@Module
public class ShuoshuoCommentModule {
    private ShuoshuoCommentContract.ShuoshuoCommentView view;

    public ShuoshuoCommentModule(ShuoshuoCommentContract.ShuoshuoCommentView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShuoshuoCommentContract.ShuoshuoCommentView provideView() {
        return this.view;
    }


    /**
     * Returns the injected ShuoshuoModel2 unchanged; it must implement the comment model interface
     * for this to compile.
     */
    @ActivityScope
    @Provides
    ShuoshuoCommentContract.ShuoshuoCommentModel provideModel(ShuoshuoModel2 model) {
        return model;
    }
}
