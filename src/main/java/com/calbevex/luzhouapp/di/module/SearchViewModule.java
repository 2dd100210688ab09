/*
 * Dagger module binding the VideoContract.VideoView passed to its constructor and exposing
 * VideoModel as VideoContract.VideoModel, both activity-scoped.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calbevex.luzhouapp.mvp.contract.VideoContract;
import com.calbevex.luzhouapp.mvp.model.VideoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchViewModule {
    /**
     * Read by VideoContractViewFactory through getView; a null here makes that factory throw.
     */
    private VideoContract.VideoView view;

    public SearchViewModule(VideoContract.VideoView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoContract.VideoView getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VideoContract.VideoModel provideModel(VideoModel model) {
        return model;
    }
}
