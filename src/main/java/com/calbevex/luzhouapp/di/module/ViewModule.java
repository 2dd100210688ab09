/*
 * Dagger module binding the GuanggaoApplyContract.GuanggaoApplyView given to its constructor and
 * exposing AdApplyModel as GuanggaoApplyContract.GuanggaoApplyModel, both activity-scoped.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calbevex.luzhouapp.mvp.contract.GuanggaoApplyContract;
import com.calbevex.luzhouapp.mvp.model.AdApplyModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ViewModule {
    /**
     * Never reassigned after construction. GuanggaoApplyViewFactory reads it through getView and
     * throws if it is null.
     */
    private GuanggaoApplyContract.GuanggaoApplyView view;

    public ViewModule(GuanggaoApplyContract.GuanggaoApplyView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GuanggaoApplyContract.GuanggaoApplyView getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GuanggaoApplyContract.GuanggaoApplyModel provideModel(AdApplyModel model) {
        return model;
    }
}
