package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.PresenterModule2;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailShoppingFragment;

/**
 * Graph for DetailShoppingFragment: PresenterModule2 plus objects exposed by the parent
 * component.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = PresenterModule2.class)
public interface DetailShoppingComponent {
    void inject(DetailShoppingFragment detailShoppingFragment);
}
