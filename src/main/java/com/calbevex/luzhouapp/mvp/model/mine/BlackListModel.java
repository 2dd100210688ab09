/*
 * Loads pages of a user's block list by forwarding to a Retrofit service obtained once from the
 * repository manager in the constructor. The single fetch method returns the service's Observable
 * unchanged. onDestroy() drops the Gson and Application references after the base teardown.
 */
package com.calbevex.luzhouapp.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.calbevex.luzhouapp.mvp.contract.BlackListContract;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BlackListResult;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.di.scope.FragmentScope
public class BlackListModel extends com.jess.arms.mvp.BaseModel implements BlackListContract.Model {
    /**
     * These two fields are cleared in onDestroy(); the black list request does not need them.
     */
    private Gson gson;
    private Application application;
    private IMy myService;

    @Inject
    public BlackListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        // The service reference lives as long as the model; onDestroy() leaves it set.
        myService= repositoryManager.obtainRetrofitService(IMy.class);
    }


    @Override
    public void onDestroy() {
        // Base teardown runs first, then the two local references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<BlackListResult>> fetchBlackList(String userId, int page) {
        // userId and page go through in the same order; any bounds on page are left to the
        // service.
        return myService.requestBlackList(userId,page);
    }

}
