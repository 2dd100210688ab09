/*
 * Dagger module that binds the DetailContract2.View2 given at construction and exposes DetailModel
 * as DetailContract2.Model, both scoped to the activity.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calbevex.luzhouapp.mvp.contract.DetailContract2;
import com.calbevex.luzhouapp.mvp.model.DetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ArticleViewModule {
    /**
     * Set once by the constructor with no null check, so a null view is exactly what getView
     * returns.
     */
    private DetailContract2.View2 view;

    public ArticleViewModule(DetailContract2.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DetailContract2.View2 getView() {
        return this.view;
    }

    /**
     * Returns the injected DetailModel unchanged, typed as DetailContract2.Model.
     */
    @ActivityScope
    @Provides
    DetailContract2.Model provideModel(DetailModel model) {
        return model;
    }
}
