package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.RewardModule;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailRewardFragment;

/**
 * Graph for DetailRewardFragment: RewardModule plus objects exposed by the parent component.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = RewardModule.class)
public interface DetailRewardComponent {

    void inject(DetailRewardFragment detailRewardFragment);
}
