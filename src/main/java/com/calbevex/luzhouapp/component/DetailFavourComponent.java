package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.DetailFavourModule;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailFavourFragment;

/**
 * Graph for DetailFavourFragment: DetailFavourModule plus objects exposed by the parent component.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = DetailFavourModule.class)
public interface DetailFavourComponent {

    void inject(DetailFavourFragment detailFavourFragment);
}
