/*
 * Data access for two paged lists, footprints and collections: each list has a plain load, a
 * keyword search and a delete. Every method forwards to the matching call on the HomeService built
 * in the constructor. The load methods take start before userId, but HomeService receives userId
 * first, so the argument order flips at this boundary. gson and application are held only to be
 * cleared in onDestroy().
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.calbevex.luzhouapp.mvp.contract.FootCollectContract;
import com.calbevex.luzhouapp.mvp.model.api.service.HomeService;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonNoArray;
import com.calbevex.luzhouapp.mvp.model.entity.MyFootCollectCheckResult;

import javax.inject.Inject;

import rx.Observable;

/**
 * 足迹收藏客户端接口逻辑
 */

@com.jess.arms.di.scope.FragmentScope
public class FootCollectModel extends com.jess.arms.mvp.BaseModel implements FootCollectContract.FootCollectModel {
    private Gson gson;
    private Application application;
    private HomeService homeService;

    @Inject
    public FootCollectModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        // The service is created once, after super(), and onDestroy() does not clear it.
        homeService = repositoryManager.obtainRetrofitService(HomeService.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<MyFootCollectCheckResult>> loadFootCollectsFiltered(int start, String userId, String keyword) {
        // The keyword goes as the third argument after userId and start, with no trimming or
        // checking here.
        return homeService.searchFootprint(userId, start, keyword);
    }

    @Override
    public Observable<BaseJson<MyFootCollectCheckResult>> loadFootCollectHistoryFiltered(int start, String userId, String keyword) {
        return homeService.searchCollect(userId, start, keyword);
    }

    @Override
    public Observable<BaseJson<MyFootCollectCheckResult>> loadFootCollects(int start, String userId) {
        return homeService.requestFootprint(userId, start);
    }

    @Override
    public Observable<BaseJson<MyFootCollectCheckResult>> loadFootCollectHistory(int start, String userId) {
        // The History variants go to the collection endpoints rather than the footprint ones: this
        // method calls requestCollect and its filtered twin calls searchCollect.
        return homeService.requestCollect(userId, start);
    }



    @Override
    public Observable<BaseJsonNoArray> deleteFootCollects(String ids) {
        // ids is forwarded as a single string with no splitting or validation here.
        return homeService.deleteFootprint(ids);
    }

    @Override
    public Observable<BaseJsonNoArray> deleteFootCollectHistory(String ids) {
        return homeService.deleteCollect(ids);
    }
}
