/*
 * Declares the component that injects DetailCommentInfoFragment under fragment scope, combining
 * ArticleViewModule with objects exposed by the AppComponent dependency.
 */
package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.ArticleViewModule;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailCommentInfoFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = ArticleViewModule.class)
public interface DetailCommentInfoComponent {
    void inject(DetailCommentInfoFragment fragment);
}
