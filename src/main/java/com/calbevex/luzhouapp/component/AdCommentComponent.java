package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.PresenterModule1;
import com.calbevex.luzhouapp.mvp.ui.activity.my.ad.AdCommentFragment;

/**
 * Component that injects AdCommentFragment using PresenterModule1 and the app-wide component.
 */
@com.jess.arms.a.c.b_2
@dagger.d(a = PresenterModule1.class, b = com.jess.arms.a.a.a_2.class)
public interface AdCommentComponent {
    void inject(AdCommentFragment fragment);
}
