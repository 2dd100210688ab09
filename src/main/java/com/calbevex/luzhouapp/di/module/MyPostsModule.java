/*
 * Binds the MyPostsView given at construction and offers a ReleaseModel as the
 * MyPostsContract.MyPostsModel, each under FragmentScope.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.contract.MyPostsContract;
import com.calbevex.luzhouapp.mvp.model.ReleaseModel;
import dagger.Module;
import dagger.Provides;

@Module
public class MyPostsModule {
    private MyPostsContract.MyPostsView view;

    public MyPostsModule(MyPostsContract.MyPostsView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MyPostsContract.MyPostsView provideView() {
        return this.view;
    }


    /**
     * The injected ReleaseModel must implement MyPostsContract.MyPostsModel for this return to
     * compile.
     */
    @FragmentScope
    @Provides
    MyPostsContract.MyPostsModel provideModel(ReleaseModel model) {
        return model;
    }
}
