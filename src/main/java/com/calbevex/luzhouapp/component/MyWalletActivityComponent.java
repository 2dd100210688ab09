package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.MyWalletModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivity;

import dagger.Component;

/**
 * Activity-scoped component; MyWalletModule plus the framework app component are both required to
 * build.
 */
@com.jess.arms.a.c.a_2
@Component(modules = MyWalletModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface MyWalletActivityComponent {
  void inject(MyWalletActivity activity);
}
