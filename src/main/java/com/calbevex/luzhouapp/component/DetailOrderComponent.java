package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.DetailOrderModule;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailOrderFragment;

/**
 * Graph for DetailOrderFragment: DetailOrderModule plus objects exposed by the parent component.
 */
@com.jess.arms.a.c.b_2
@dagger.Component(dependencies = com.jess.arms.a.a.a_2.class, modules = DetailOrderModule.class)
public interface DetailOrderComponent {

    void inject(DetailOrderFragment detailOrderFragment);
}
