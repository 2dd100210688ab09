package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.DetailRewardModule;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailRewardFragment;

/**
 * Graph for DetailRewardFragment: DetailRewardModule plus objects exposed by the parent component.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = DetailRewardModule.class)
public interface DetailRewardComponent {

    void inject(DetailRewardFragment detailRewardFragment);
}
