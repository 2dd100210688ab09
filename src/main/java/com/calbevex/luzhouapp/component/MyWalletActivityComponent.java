package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.PaymentModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivity;

import dagger.Component;

/**
 * Activity-scoped component; PaymentModule plus the framework app component are both required to
 * build.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = PaymentModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyWalletActivityComponent {
  void inject(MyWalletActivity activity);
}
