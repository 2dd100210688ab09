/*
 * Dagger module that supplies the comment screen's view, captured at construction, and exposes the
 * injected DetailModel2 as the CommentContract.Model, both under @FragmentScope.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.contract.CommentContract;
import com.calbevex.luzhouapp.mvp.model.DetailModel2;
import dagger.Module;
import dagger.Provides;

@Module
public class CommentModule {
    private CommentContract.View2 view;

    public CommentModule(CommentContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    CommentContract.View2 provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    CommentContract.Model provideModel(DetailModel2 model){
        return model;
    }
}
