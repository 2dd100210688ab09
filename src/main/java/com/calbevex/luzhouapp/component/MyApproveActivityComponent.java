package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.CertificationModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.MyApproveActivity;

import dagger.Component;

/**
 * Activity-scoped component; CertificationModule bindings are combined with the framework app
 * component.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = CertificationModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyApproveActivityComponent {
  void inject(MyApproveActivity activity);
}
