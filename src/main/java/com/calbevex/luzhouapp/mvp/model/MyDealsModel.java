/*
 * Fragment-scoped model with no request methods. It keeps the injected Gson and Application and
 * clears both in onDestroy, after the base teardown.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.calbevex.luzhouapp.mvp.constant.MyDealsContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.FragmentScope
public class MyDealsModel extends com.jess.arms.mvp.BaseModel implements MyDealsContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public MyDealsModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        // No service is obtained here, unlike the models that call the repository manager.
        this.application = application;
    }

    //释放引用
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
