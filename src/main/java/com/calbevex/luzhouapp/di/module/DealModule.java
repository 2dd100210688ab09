/*
 * Binds the DealView passed to its constructor and exposes a DealModel as the
 * DealContract.DealModel interface, both under FragmentScope.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.contract.DealContract;
import com.calbevex.luzhouapp.mvp.model.DealModel;
import dagger.Module;
import dagger.Provides;

@Module
public class DealModule {
    private DealContract.DealView view;

    public DealModule(DealContract.DealView view){
        this.view=view;
    }
    @FragmentScope
    @Provides
    DealContract.DealView provideView(){
        return this.view;
    }

    /**
     * Returns its argument unchanged; only the declared return type differs.
     */
    @FragmentScope
    @Provides
    DealContract.DealModel provideUserModel(DealModel model){
        return model;
    }
}
