/*
 * Data access for contact and friend lists: every fetch and search method forwards to one call on
 * the IMy Retrofit service obtained in the constructor and returns its Observable unchanged. The
 * methods take start first and userId second, while IMy receives userId first, so each call swaps
 * them. Some methods return BaseJson and others BaseJsonList, matching the service method each one
 * calls. onDestroy() clears gson and application but leaves api set.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.calbevex.luzhouapp.mvp.contract.FriendContract;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonList;
import com.calbevex.luzhouapp.mvp.model.entity.MyFriendData;
import com.calbevex.luzhouapp.mvp.model.entity.OtherFriendData;
import com.calbevex.luzhouapp.mvp.model.entity.UserGroup;

import javax.inject.Inject;

import rx.Observable;

/**
 * 通讯录客户端接口逻辑
 */
@com.jess.arms.di.scope.FragmentScope
public class FriendModel extends com.jess.arms.mvp.BaseModel implements FriendContract.FriendModel {
    /**
     * Kept only until onDestroy() clears it; nothing in this class reads it.
     */
    private Gson gson;
    /**
     * Like gson, held until onDestroy() and never read in this class.
     */
    private Application application;

    /**
     * Built once in the constructor from the repository manager argument, shared by every request
     * method and not cleared in onDestroy().
     */
    private IMy api;


    @Inject
    public FriendModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        api = repositoryManager.obtainRetrofitService(IMy.class);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<MyFriendData>> fetchShuren(int start, String userId) {
        return api.requestShuren(userId, start);
    }

    @Override
    public Observable<BaseJson<MyFriendData>> fetchFriendVisitor(int start, String userId) {
        return api.requestFriendVisitor(userId, start);
    }

    @Override
    public Observable<BaseJson<MyFriendData>> fetchFriendFans(int start, String userId) {
        return api.requestFriendFans(userId, start);
    }

    @Override
    public Observable<BaseJsonList<OtherFriendData>> fetchFriendRecommend(int start, String userId) {
        return api.requestFriendRecommend(userId, start);
    }

    @Override
    public Observable<BaseJson<MyFriendData>> fetchFriendAttention(int start, String userId) {
        return api.requestFriendAttention(userId, start);
    }

    @Override
    public Observable<BaseJsonList<OtherFriendData>> fetchMostAttention(int start, String userId) {
        return api.requestMostAttention(userId, start);
    }


    @Override
    public Observable<BaseJsonList<OtherFriendData>> fetchAuthenticated(int start, String userId) {
        return api.requestAuthenticated(userId, start);
    }

    @Override
    public Observable<BaseJsonList<OtherFriendData>> fetchCelebrity(int start, String userId) {
        return api.requestCelebrity(userId, start);
    }

    @Override
    public Observable<BaseJsonList<OtherFriendData>> fetchMostFans(int start, String userId) {
        return api.requestMostFans(userId, start);
    }

    @Override
    public Observable<BaseJson<OtherFriendData>> searchFriends(int start, String userId, String name, int type) {
        // Unlike the list fetches, search also forwards the name and type filters, in the order
        // userId, start, name, type.
        return api.searchFriends(userId, start, name, type);
    }

    @Override
    public Observable<BaseJsonList<UserGroup>> fetchUserGroup() {
        // Sends the fixed string "-1" instead of a user id or page offset, so every call makes the
        // same request.
        return api.userGroup("-1");
    }

    @Override
    public Observable<BaseJsonList<OtherFriendData>> fetchLanmuOther(int start, String userId, String lanmuId) {
        // lanmuId sits between userId and start in the service call, though it comes last in this
        // method's parameters.
        return api.lanmuOther(userId, lanmuId, start);
    }

}
