/*
 * Activity-scoped model with no request methods. It obtains no service from the repository
 * manager; it only holds the injected Gson and Application and clears them in onDestroy after the
 * base teardown.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.calbevex.luzhouapp.mvp.contract.StubContract2;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ProfileModel extends com.jess.arms.mvp.BaseModel implements StubContract2.Model {

    private Gson gson;
    private Application application;

    @Inject
    public ProfileModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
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
