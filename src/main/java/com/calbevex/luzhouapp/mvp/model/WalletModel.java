/*
 * Serves a fragment's wallet screen with three calls to the IMy service, all taking a user id and
 * a page. loadWalletBalance returns the MyWalletMainClass from getWalletData, while
 * loadWalletRecords and loadWalletIncome return a BaseJsonList of MyWalletList from getGetpayments
 * and getGetBalance respectively. The proxy is created once in the constructor, and every method
 * returns its observable without subscribing or transforming it.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.WalletListContract;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonList;
import com.calbevex.luzhouapp.mvp.model.entity.MyWalletList;
import com.calbevex.luzhouapp.mvp.model.entity.MyWalletMainClass;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.di.scope.FragmentScope
public class WalletModel extends com.jess.arms.mvp.BaseModel implements WalletListContract.WalletListModel {
    private com.google.gson.Gson gson;
    private Application application;
    private IMy myService;

    @Inject
    public WalletModel(com.jess.arms.integration.IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;

        IMy my = repositoryManager.obtainRetrofitService(IMy.class);
        this.myService = my;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<MyWalletMainClass> loadWalletBalance(String userId, int page) {
        return myService.getWalletData(userId,page);
    }

    @Override
    public Observable<BaseJsonList<MyWalletList>> loadWalletRecords(String userId, int page) {
        // Records and income share the MyWalletList entry type and differ only in the endpoint
        // called.
        return myService.getGetpayments(userId,page);
    }

    @Override
    public Observable<BaseJsonList<MyWalletList>> loadWalletIncome(String userId, int page) {
        return myService.getGetBalance(userId,page);
    }
}
