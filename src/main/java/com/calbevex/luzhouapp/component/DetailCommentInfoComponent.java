package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.ArticleViewModule;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailCommentInfoFragment;

/**
 * Graph for DetailCommentInfoFragment: ArticleViewModule plus objects exposed by the parent
 * component.
 */
@com.jess.arms.a.c.b_2
@dagger.Component(dependencies = com.jess.arms.a.a.a_2.class, modules = ArticleViewModule.class)
public interface DetailCommentInfoComponent {
    void inject(DetailCommentInfoFragment fragment);
}
