/*
 * Loads user lists for a fragment's favour view through DetailService, one Retrofit proxy obtained
 * in the constructor and shared by every call. Six fetch methods take the same type, nid and
 * status triple and return BaseJson of Favour.User. Each is routed to a different service endpoint
 * whose name does not follow the method name, for example fetchLikeUsers to secretFavourUsers and
 * fetchBlockUsers to commodtiyFavourUsers. removeUser calls requestCare with a follower id and an
 * is_concern_ok flag, and all observables are returned unsubscribed and unchanged.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.FavourContract;
import com.calbevex.luzhouapp.mvp.model.api.service.DetailService;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.Favour;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.di.scope.FragmentScope
public class FavourModel extends com.jess.arms.mvp.BaseModel implements FavourContract.Model {
    private com.google.gson.Gson gson;
    private Application application;
    private DetailService detailService;

    @Inject
    public FavourModel(com.jess.arms.integration.IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        this.detailService = repositoryManager.obtainRetrofitService(DetailService.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
    @Override
    public Observable<BaseJson<Favour.User>> fetchLikeUsers(
            String type, String nid, int status) {
        // type, nid and status go through in that order, and the five fetchers below keep the same
        // order.
        return detailService.secretFavourUsers(type,nid,status);
    }

    @Override
    public Observable<BaseJson<Favour.User>> fetchFollowUsers(String type, String nid, int status) {
        return detailService.headlineFavourUsers(type,nid,status);
    }

    @Override
    public Observable<BaseJson<Favour.User>> fetchCollectUsers(String type, String nid, int status) {
        return detailService.diaryFavourUsers(type,nid,status);
    }

    @Override
    public Observable<BaseJson<Favour.User>> fetchShareUsers(String type, String nid, int status) {
        return detailService.serverFavourUsers(type,nid,status);
    }
    @Override
    public Observable<BaseJson<Favour.User>> fetchReportUsers(String type, String nid, int status) {
        return detailService.shopFavourUsers(type,nid,status);
    }
    @Override
    public Observable<BaseJson<Favour.User>> fetchBlockUsers(String type, String nid, int status) {
        return detailService.commodtiyFavourUsers(type,nid,status);
    }

    @Override
    public Observable<MessageResponse> removeUser(String user_id, String follower_id, int is_concern_ok) {
        // is_concern_ok is forwarded as a raw int; no value range is enforced here.
        return detailService.requestCare(user_id,follower_id,is_concern_ok);
    }
}
