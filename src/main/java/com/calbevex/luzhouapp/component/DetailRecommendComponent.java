package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.RecommendPayModule;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailRecommendFragment;

/**
 * Graph for DetailRecommendFragment: RecommendPayModule plus objects exposed by the parent
 * component.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = RecommendPayModule.class)
public interface DetailRecommendComponent {

    void inject(DetailRecommendFragment detailRecommendFragment);
}
