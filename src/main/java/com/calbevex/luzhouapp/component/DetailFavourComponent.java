package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.DetailFavourModule;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailFavourFragment;

/**
 * Graph for DetailFavourFragment: DetailFavourModule plus objects exposed by the parent component.
 */
@com.jess.arms.a.c.b_2
@dagger.Component(dependencies = com.jess.arms.a.a.a_2.class, modules = DetailFavourModule.class)
public interface DetailFavourComponent {

    void inject(DetailFavourFragment detailFavourFragment);
}
