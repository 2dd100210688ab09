/*
 * Fragment-scoped model for ad management. The constructor obtains one IMy service from the
 * repository manager. Each method passes its token to a single IMy call and returns that call's
 * Observable unchanged. The IMy call, not the method name, shows what is requested: fetchAdDetail,
 * fetchAdStatus and fetchAdStats forward to applyUp, applyDown and deleteAd.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.calbevex.luzhouapp.mvp.contract.AdContract;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonList;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.ad.MyAdListData;

import javax.inject.Inject;

import rx.Observable;

/**
 * .广告管理
 */
@com.jess.arms.di.scope.FragmentScope
public class AdManageModel extends com.jess.arms.mvp.BaseModel implements AdContract.Model {
    /**
     * Gson and Application are cleared in onDestroy(); myService stays set.
     */
    private Gson gson;
    private Application application;
    private IMy myService;

    @Inject
    public AdManageModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        // Obtained once here; every fetch method reuses this one service instance.
        myService = repositoryManager.obtainRetrofitService(IMy.class);
    }

    //释放引用
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJsonList<MyAdListData>> fetchAdList(String token) {
        // The second argument is always the fixed string "user", so only the token differs between
        // calls.
        return myService.myAdList(token, "user");
    }

    @Override
    public Observable<BaseMainClass> fetchAdDetail(String token) {
        return myService.applyUp(token);
    }

    @Override
    public Observable<BaseMainClass> fetchAdStatus(String token) {
        return myService.applyDown(token);
    }

    @Override
    public Observable<BaseMainClass> fetchAdStats(String token) {
        return myService.deleteAd(token);
    }
}
