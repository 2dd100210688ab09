package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.PresenterModule9;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;

import dagger.Component;

/**
 * Activity-scoped component; PresenterModule9 plus the app component must both be given to its builder.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = PresenterModule9.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MainActivityComponent {
  void inject(MainActivity activity);
}
