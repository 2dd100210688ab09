/*
 * Data access for a user's own posts: each load method forwards a page offset and user id to one
 * IMy Retrofit call, and the keyword search also passes a keyword. deletePost sends ids and userId
 * to deleteRelease. The IMy service is built once in the constructor, and gson and application are
 * held only until onDestroy() clears them.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.calbevex.luzhouapp.mvp.contract.MyPostsContract;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelResult;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.di.scope.FragmentScope
public class ReleaseModel extends com.jess.arms.mvp.BaseModel implements MyPostsContract.MyPostsModel {
    private Gson gson;
    private Application application;

    private IMy api;

    @Inject
    public ReleaseModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        // Built once from the constructor argument and kept after onDestroy().
        api = repositoryManager.obtainRetrofitService(IMy.class);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseJson<MyBaseModelResult>> loadMyPostsFiltered(int start, String userId, String keyword) {
        // Every load method swaps the parameter order, sending userId before start to the service.
        return api.searchMyRelease(userId, start, keyword);
    }

    @Override
    public Observable<BaseJson<MyBaseModelResult>> loadMyPosts(int start, String userId) {
        return api.requestMyRelease(userId,start);
    }

    @Override
    public Observable<BaseJson<MyBaseModelResult>> loadMyReplies(int start, String userId) {
        // Method names and service names differ here: loadMyReplies calls
        // requestMyReleaseHeadLine, and the next three go to the Find, Commodity and Quchu calls.
        // Trace behaviour by the service call, not the method name.
        return api.requestMyReleaseHeadLine(userId,start);
    }

    @Override
    public Observable<BaseJson<MyBaseModelResult>> loadMyLikes(int start, String userId) {
        return api.requestMyReleaseFind(userId,start);
    }

    @Override
    public Observable<BaseJson<MyBaseModelResult>> loadMyFavorites(int start, String userId) {
        return api.requestMyReleaseCommodity(userId,start);
    }

    @Override
    public Observable<BaseJson<MyBaseModelResult>> loadMyFollows(int start, String userId) {
        return api.requestMyReleaseQuchu(userId,start);
    }



    @Override
    public Observable<BaseMainClass> deletePost(String ids, String userId) {
        // deletePost keeps its own argument order, ids then userId, unlike the loads.
        return api.deleteRelease(ids, userId);
    }
}
