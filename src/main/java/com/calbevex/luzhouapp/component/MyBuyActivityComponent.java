package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.MyDealModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.deal.MyBuyActivity;

import dagger.Component;

/**
 * Activity-scoped component; the app component and MyDealModule must both be supplied when
 * building.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = MyDealModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyBuyActivityComponent {
  void inject(MyBuyActivity activity);
}
