/*
 * Binds the ReleaseDetailView handed to its constructor and offers a ReleaseModel2 as the
 * ReleaseDetailContract.ReleaseDetailModel, both under FragmentScope.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.contract.ReleaseDetailContract;
import com.calbevex.luzhouapp.mvp.model.ReleaseModel2;
import dagger.Module;
import dagger.Provides;

@Module
public class ReleaseDetailModule {
    /**
     * Assigned once by the constructor; provideView() returns it unchanged, null included.
     */
    private ReleaseDetailContract.ReleaseDetailView view;

    public ReleaseDetailModule(ReleaseDetailContract.ReleaseDetailView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ReleaseDetailContract.ReleaseDetailView provideView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    ReleaseDetailContract.ReleaseDetailModel provideModel(ReleaseModel2 model) {
        return model;
    }
}
