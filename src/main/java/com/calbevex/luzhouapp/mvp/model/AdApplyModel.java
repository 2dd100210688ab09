/*
 * Loads the ad-apply list for a fragment by forwarding a status code to the IMy Retrofit service
 * and returning its untouched observable of a BaseJsonList of GuanggaoApply entries.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.GuanggaoApplyContract;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonList;
import com.calbevex.luzhouapp.mvp.model.entity.ad.GuanggaoApply;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.di.scope.FragmentScope
public class AdApplyModel extends com.jess.arms.mvp.BaseModel implements GuanggaoApplyContract.GuanggaoApplyModel {
    private com.google.gson.Gson gson;
    private Application application;
    private IMy myService;

    @Inject
    public AdApplyModel(com.jess.arms.integration.IRepositoryManager repositoryManager,com.google.gson.Gson gson,Application application) {
        super(repositoryManager);
        this.gson=gson;
        this.application=application;

        IMy my = mRepositoryManager.obtainRetrofitService(IMy.class);
        this.myService=my;
    }

    @Override
    public void onDestroy() {
        // Clears the Gson and Application references after the base cleanup; the service field is
        // left as is.
        super.onDestroy();
        this.gson=null;
        this.application=null;
    }

    @Override
    public Observable<BaseJsonList<GuanggaoApply>> loadGuanggaoApplies(String StatusCode) {
        // No request goes out until the presenter subscribes; the status code is passed through as
        // given, with no check for null or empty.
        return myService.adApply(StatusCode);
    }
}
