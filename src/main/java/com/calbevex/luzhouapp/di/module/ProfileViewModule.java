/*
 * Dagger module binding the AboutContract.AboutView handed to its constructor and exposing
 * AboutModel as AboutContract.AboutModel; both bindings are fragment-scoped.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.contract.AboutContract;
import com.calbevex.luzhouapp.mvp.model.AboutModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileViewModule {
    private AboutContract.AboutView view;

    public ProfileViewModule(AboutContract.AboutView view) {
        this.view = view;
    }

    /**
     * Fragment scope lets Dagger keep one result per fragment-scoped component.
     */
    @FragmentScope
    @Provides
    AboutContract.AboutView getView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    AboutContract.AboutModel provideModel(AboutModel model) {
        return model;
    }
}
