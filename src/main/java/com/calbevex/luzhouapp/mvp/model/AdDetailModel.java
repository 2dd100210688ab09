package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.calbevex.luzhouapp.mvp.contract.AdDetailContract;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMain;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MyWalletMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.ad.GuanggaoDetailData;

import javax.inject.Inject;

import rx.Observable;

/**
 * .广告详情
 */
@com.jess.arms.di.scope.FragmentScope
public class AdDetailModel extends com.jess.arms.mvp.BaseModel implements AdDetailContract.AdDetailModel {


    /**
     * Gson and Application are set to null in onDestroy(), so they must not be used after the model is
     * released.
     */
    private Gson gson;
    private Application application;
    private IMy myService;

    @Inject
    public AdDetailModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        // The service comes from the repository manager, so it stays set after onDestroy() clears the
        // other references.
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
    public Observable<BaseMain<GuanggaoDetailData>> loadAdDetail(String id) {
        return myService.guanggaoDetail(id);
    }

    @Override
    public Observable<MyWalletMainClass> loadWallet(String token) {
        // The second argument is always 1 here; callers pass only the token.
        return myService.getWalletData(token, 1);
    }

    @Override
    public Observable<BaseMainClass> loadAccountInfo(String userId) {
        // Account info is loaded through requestAd with the user id, not with a token.
        return myService.requestAd(userId);
    }
}
