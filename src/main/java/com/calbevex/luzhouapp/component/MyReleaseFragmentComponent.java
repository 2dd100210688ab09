package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.MyPostsModule;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyReleaseFragment;

import dagger.Component;

/**
 * Fragment-scoped component built from MyPostsModule together with the framework app component
 * dependency.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = MyPostsModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyReleaseFragmentComponent {
  void inject(MyReleaseFragment fragment);
}
