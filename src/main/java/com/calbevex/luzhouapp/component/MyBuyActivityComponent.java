package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.MyBuyModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.deal.MyBuyActivity;

import dagger.Component;

/**
 * Activity-scoped component; the app component and MyBuyModule must both be supplied when
 * building.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = MyBuyModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyBuyActivityComponent {
  void inject(MyBuyActivity activity);
}
