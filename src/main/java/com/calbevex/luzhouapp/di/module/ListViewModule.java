/*
 * Dagger module binding the ShuoshuoDetailContract.ShuoshuoDetailView passed in at construction
 * and exposing ShuoshuoDetailModel as ShuoshuoDetailContract.ShuoshuoDetailModel, both
 * activity-scoped.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calbevex.luzhouapp.mvp.contract.ShuoshuoDetailContract;
import com.calbevex.luzhouapp.mvp.model.ShuoshuoDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ListViewModule {
    /**
     * Stored without a null check; a null here reaches ShuoshuoDetailContractViewFactory.get,
     * which throws.
     */
    private ShuoshuoDetailContract.ShuoshuoDetailView  view;

    public ListViewModule(ShuoshuoDetailContract.ShuoshuoDetailView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShuoshuoDetailContract.ShuoshuoDetailView getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ShuoshuoDetailContract.ShuoshuoDetailModel provideModel(ShuoshuoDetailModel model) {
        return model;
    }
}
