/*
 * Dagger module binding the BlackListContract.View2 passed to its constructor and exposing
 * BlackListModel as BlackListContract.Model, both under activity scope.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calbevex.luzhouapp.mvp.contract.BlackListContract;
import com.calbevex.luzhouapp.mvp.model.mine.BlackListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CatalogViewModule {
    private BlackListContract.View2 view;

    public CatalogViewModule(BlackListContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BlackListContract.View2 getView() {
        return this.view;
    }

    /**
     * The scope lets Dagger reuse one model per activity-scoped component instead of calling this
     * method again.
     */
    @ActivityScope
    @Provides
    BlackListContract.Model provideModel(BlackListModel model) {
        return model;
    }
}
