package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.MyBuyModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.deal.MyBuyActivity;

import dagger.Component;

/**
 * Activity-scoped component; the app component and MyBuyModule must both be supplied when
 * building.
 */
@com.jess.arms.a.c.a_2
@Component(modules = MyBuyModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface MyBuyActivityComponent {
  void inject(MyBuyActivity activity);
}
