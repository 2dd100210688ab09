/*
 * Activity-scoped model for the update check. The constructor obtains a MainService from the
 * repository manager. fetchUpdate returns that service's checkUpdata Observable, and it passes no
 * token or other argument from this side.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.calbevex.luzhouapp.mvp.contract.UpdateContract;
import com.calbevex.luzhouapp.mvp.model.api.service.MainService;
import com.calbevex.luzhouapp.mvp.model.entity.CheckUpdataResponse;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.di.scope.ActivityScope
public class MainModel extends com.jess.arms.mvp.BaseModel implements UpdateContract.Model {

    /**
     * Gson and Application are set to null in onDestroy(), but mainService is kept.
     */
    private Gson gson;
    private Application application;
    private MainService mainService;

    @Inject
    public MainModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        // Obtained once here; fetchUpdate is its only user in this class.
        mainService = repositoryManager.obtainRetrofitService(MainService.class);
    }

    //释放引用
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * .检查更新
     */
    @Override
    public Observable<CheckUpdataResponse> fetchUpdate() {
        return mainService.checkUpdata();
    }
}
