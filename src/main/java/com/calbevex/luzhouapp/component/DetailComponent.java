package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.CommentModule;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailFragment;

/**
 * Graph for DetailFragment: CommentModule plus objects exposed by the parent component.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = CommentModule.class)
public interface DetailComponent {

    void inject(DetailFragment detailFragment);
}
