package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.PayModule;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailOrderFragment;

/**
 * Graph for DetailOrderFragment: PayModule plus objects exposed by the parent component.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = PayModule.class)
public interface DetailOrderComponent {

    void inject(DetailOrderFragment detailOrderFragment);
}
