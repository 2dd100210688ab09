/*
 * Loads wallet transaction details page by page for an activity, passing the user id and page
 * straight to IMy.requestDetailWalletList and returning its BaseJsonList of DetailWallet.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.WalletDetailContract;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonList;
import com.calbevex.luzhouapp.mvp.model.entity.DetailWallet;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.di.scope.ActivityScope
public class WalletDetailModel extends com.jess.arms.mvp.BaseModel implements WalletDetailContract.WalletDetailModel {
    private com.google.gson.Gson gson;
    private Application application;
    private IMy myService;

    @Inject
    public WalletDetailModel(com.jess.arms.integration.IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;

        IMy my = mRepositoryManager.obtainRetrofitService(IMy.class);
        this.myService = my;
    }

    @Override
    public void onDestroy() {
        // Only gson and application are released; myService remains set after destruction.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJsonList<DetailWallet>> loadWalletDetails(String userId, int page){
        // page is forwarded without bounds checks, so zero or negative values reach the service as
        // given.
        return this.myService.requestDetailWalletList(userId,page);
    }
}
