/*
 * Dagger module binding the UserListContract.UserListView handed to its constructor and exposing
 * UserListModel as UserListContract.UserListModel. Both bindings are fragment-scoped, so one
 * instance is kept per fragment-scoped component.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.contract.UserListContract;
import com.calbevex.luzhouapp.mvp.model.UserListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DetailViewModule {
    private UserListContract.UserListView  view;

    public DetailViewModule(UserListContract.UserListView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    UserListContract.UserListView getView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    UserListContract.UserListModel provideModel(UserListModel model) {
        return model;
    }
}
