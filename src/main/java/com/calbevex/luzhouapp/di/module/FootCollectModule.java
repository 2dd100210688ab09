/*
 * Holds the FootCollectView supplied by its creator and binds it under FragmentScope. It also
 * binds a FootCollectModel as the FootCollectContract.FootCollectModel under the same scope.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.contract.FootCollectContract;
import com.calbevex.luzhouapp.mvp.model.FootCollectModel;
import dagger.Module;
import dagger.Provides;

@Module
public class FootCollectModule {
    private FootCollectContract.FootCollectView view;

    public FootCollectModule(FootCollectContract.FootCollectView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    FootCollectContract.FootCollectView provideView() {
        return this.view;
    }


    /**
     * Identity mapping: the injected FootCollectModel is returned as the interface type.
     */
    @FragmentScope
    @Provides
    FootCollectContract.FootCollectModel provideModel(FootCollectModel model) {
        return model;
    }
}
