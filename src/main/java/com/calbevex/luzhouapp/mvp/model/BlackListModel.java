/*
 * Data layer for a blacklist screen: each of its three request methods forwards its arguments
 * unchanged to a DetailService Retrofit interface and returns the Observable that call yields. The
 * service is obtained once in the constructor from the repository manager. gson and application
 * are held but never read here, and onDestroy() nulls them while leaving detailService usable.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.calbevex.luzhouapp.mvp.contract.MessageContract2;
import com.calbevex.luzhouapp.mvp.model.api.service.DetailService;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.di.scope.ActivityScope
public class BlackListModel extends com.jess.arms.mvp.BaseModel implements MessageContract2.MessageModel {

    private Gson gson;
    private Application application;
    private DetailService detailService;

    @Inject
    public BlackListModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        // the repository manager field inherited from the base model
        this.detailService = mRepositoryManager.obtainRetrofitService(DetailService.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<MessageResponse> requestCare(String uId, String shen, int biaoshi) {
        // Arguments go to the service in the same order; uId, shen and biaoshi are not checked
        // here.
        return detailService.requestCare(uId, shen, biaoshi);
    }

    @Override
    public Observable<BaseMainClass> addBlackList(String uId, String to_id) {
        // addBlackList and removeBlackList differ in the second argument: one sends a single
        // to_id, the other an ids string passed through as is.
        return detailService.requestAddBlackList(uId, to_id);
    }

    @Override
    public Observable<BaseMainClass> removeBlackList(String uId, String ids) {
        return detailService.requestRemoveBlackList(uId, ids);
    }
}
