package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.WalletDetailContract;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonList;
import com.calbevex.luzhouapp.mvp.model.entity.DetailWallet;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.a.c.a_2
public class WalletDetailModel extends com.jess.arms.d.a_2 implements WalletDetailContract.WalletDetailModel {
    private com.google.gson.e gson;
    private Application application;
    private IMy myService;

    @Inject
    public WalletDetailModel(com.jess.arms.c.f repositoryManager, com.google.gson.e gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;

        // The service comes from the inherited repository field rather than the constructor
        // argument. This relies on super having stored the argument before this line runs.
        IMy my = a.a(IMy.class);
        this.myService = my;
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJsonList<DetailWallet>> loadWalletDetails(String userId, int page){
        // The user id and page number go to the service as they are; the page numbering is
        // whatever the service expects.
        return this.myService.requestDetailWalletList(userId,page);
    }
}
