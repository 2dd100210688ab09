package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.GuanggaoApplyContract;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonList;
import com.calbevex.luzhouapp.mvp.model.entity.ad.GuanggaoApply;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.a.c.b_2
public class AdApplyModel extends com.jess.arms.d.a_2 implements GuanggaoApplyContract.GuanggaoApplyModel {
    private com.google.gson.e gson;
    private Application application;
    private IMy myService;

    @Inject
    public AdApplyModel(com.jess.arms.c.f repositoryManager,com.google.gson.e gson,Application application) {
        super(repositoryManager);
        this.gson=gson;
        this.application=application;

        // The service is taken from the inherited repository field, which the super call has
        // already set.
        IMy my = a.a(IMy.class);
        this.myService=my;
    }

    @Override
    public void a() {
        super.a();
        this.gson=null;
        this.application=null;
    }

    @Override
    public Observable<BaseJsonList<GuanggaoApply>> loadGuanggaoApplies(String StatusCode) {
        // The status code is passed through unchanged and selects which applications the service
        // returns.
        return myService.adApply(StatusCode);
    }
}
