/*
 * Dagger module for the reward screen that keeps the view given at construction and provides it
 * and the injected RewardModel under RewardContract types, both @FragmentScope.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.contract.RewardContract;
import com.calbevex.luzhouapp.mvp.model.RewardModel;
import dagger.Module;
import dagger.Provides;

@Module
public class RewardModule {
    private RewardContract.View2 view;

    public RewardModule(RewardContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    RewardContract.View2 provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    RewardContract.Model provideModel(RewardModel rewardModel){
        return rewardModel;
    }

}
