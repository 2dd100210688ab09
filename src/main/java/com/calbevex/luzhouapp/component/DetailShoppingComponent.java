package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.DetailShoppingModule;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailShoppingFragment;

/**
 * Graph for DetailShoppingFragment: DetailShoppingModule plus objects exposed by the parent
 * component.
 */
@com.jess.arms.a.c.b_2
@dagger.Component(dependencies = com.jess.arms.a.a.a_2.class, modules = DetailShoppingModule.class)
public interface DetailShoppingComponent {
    void inject(DetailShoppingFragment detailShoppingFragment);
}
