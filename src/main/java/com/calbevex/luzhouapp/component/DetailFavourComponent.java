package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.FavourModule;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailFavourFragment;

/**
 * Graph for DetailFavourFragment: FavourModule plus objects exposed by the parent component.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = FavourModule.class)
public interface DetailFavourComponent {

    void inject(DetailFavourFragment detailFavourFragment);
}
