/*
 * Binds the SearchView given at construction and exposes a SearchModel as the
 * SearchContract.SearchModel, both under FragmentScope.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calbevex.luzhouapp.mvp.contract.SearchContract;
import com.calbevex.luzhouapp.mvp.model.SearchModel;
import dagger.Module;
import dagger.Provides;

/**
 * @describe 搜索
 */
@Module
public class SearchModule {
    private SearchContract.SearchView view;

    public SearchModule(SearchContract.SearchView view){
        this.view=view;
    }
    @FragmentScope
    @Provides
    SearchContract.SearchView provideView(){
        return this.view;
    }

    /**
     * Despite the method name, this binds the search model; the argument is returned unchanged.
     */
    @FragmentScope
    @Provides
    SearchContract.SearchModel provideUserModel(SearchModel model){
        return model;
    }
}
