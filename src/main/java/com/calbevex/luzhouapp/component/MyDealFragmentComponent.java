package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.DealListModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.deal.MyDealFragment;

import dagger.Component;

/**
 * Fragment-scoped component built from DealListModule and the framework app component dependency.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = DealListModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyDealFragmentComponent {
  void inject(MyDealFragment fragment);
}
