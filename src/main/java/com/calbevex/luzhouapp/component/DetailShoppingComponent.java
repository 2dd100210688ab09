package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.DetailShoppingModule;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailShoppingFragment;

/**
 * Graph for DetailShoppingFragment: DetailShoppingModule plus objects exposed by the parent
 * component.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = DetailShoppingModule.class)
public interface DetailShoppingComponent {
    void inject(DetailShoppingFragment detailShoppingFragment);
}
