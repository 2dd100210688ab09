package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.calbevex.luzhouapp.mvp.contract.DealListContract;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.MyDealResult;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.a.c.b_2
public class DealsModel extends com.jess.arms.d.a_2 implements DealListContract.DealListModel {
    /**
     * Gson and Application are cleared in a(); myService is kept.
     */
    private Gson gson;
    private Application application;
    private IMy myService;

    @Inject
    public DealsModel(com.jess.arms.c.f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        myService = repositoryManager.a(IMy.class);
    }

    //释放引用
    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }

    //出售的
    @Override
    public Observable<BaseJson<MyDealResult>> getMySell(String token, int page) {
        // Page is passed as given; nothing checks its range here.
        return myService.requestMySell(token, page);
    }

    //购买的
    @Override
    public Observable<BaseJson<MyDealResult>> getMyBuy(String token, int page) {
        // Same request as PayModel.fetchMyDeals.
        return myService.requestMyBuy(token, page);
    }
}
