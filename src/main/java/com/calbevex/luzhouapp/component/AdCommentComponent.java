/*
 * Declares a fragment-scoped Dagger component that injects AdCommentFragment from PresenterModule1
 * plus objects exposed by the app-wide AppComponent.
 */
package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.PresenterModule1;
import com.calbevex.luzhouapp.mvp.ui.activity.my.ad.AdCommentFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = PresenterModule1.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface AdCommentComponent {
    void inject(AdCommentFragment fragment);
}
