/*
 * Fragment-scoped model for a deal list, backed by one IMy service obtained in the constructor.
 * getMySell calls requestMySell and getMyBuy calls requestMyBuy. Each passes the token and page
 * number through unchanged and returns the resulting Observable.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.calbevex.luzhouapp.mvp.contract.DealListContract;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.MyDealResult;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.di.scope.FragmentScope
public class DealsModel extends com.jess.arms.mvp.BaseModel implements DealListContract.DealListModel {
    /**
     * Gson and Application are cleared in onDestroy(); myService is kept.
     */
    private Gson gson;
    private Application application;
    private IMy myService;

    @Inject
    public DealsModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        // Obtained once and shared by both list requests.
        myService = repositoryManager.obtainRetrofitService(IMy.class);
    }

    //释放引用
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    //出售的
    @Override
    public Observable<BaseJson<MyDealResult>> getMySell(String token, int page) {
        // The page value is forwarded as given; this model sets no bounds or default, so paging
        // rules rest with the caller and the service.
        return myService.requestMySell(token, page);
    }

    //购买的
    @Override
    public Observable<BaseJson<MyDealResult>> getMyBuy(String token, int page) {
        return myService.requestMyBuy(token, page);
    }
}
