package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.DetailModule;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailFragment;

/**
 * Graph for DetailFragment: DetailModule plus objects exposed by the parent component.
 */
@com.jess.arms.a.c.b_2
@dagger.Component(dependencies = com.jess.arms.a.a.a_2.class, modules = DetailModule.class)
public interface DetailComponent {

    void inject(DetailFragment detailFragment);
}
