/*
 * Backs the post list and comment screens with network calls. Each contract method hands its
 * arguments unchanged to one method of a Retrofit service interface and returns that Observable.
 * Nothing is cached or transformed, so paging, filtering by user and error handling sit with the
 * caller and the service.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.calbevex.luzhouapp.mvp.contract.FriendsContract;
import com.calbevex.luzhouapp.mvp.model.api.Shuoshuo.IInquireShuoshuo;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;

import javax.inject.Inject;

import rx.Observable;

/**
 * <p>
 * 说说列表
 */
@com.jess.arms.di.scope.FragmentScope
public class ShuoshuoModel3 extends com.jess.arms.mvp.BaseModel implements FriendsContract.Model {
    /**
     * gson and application are kept only until onDestroy() clears them; no method shown here reads them.
     */
    private Gson gson;
    private Application application;
    private IInquireShuoshuo inquireService;

    @Inject
    public ShuoshuoModel3(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        // The service is fetched once in the constructor; onDestroy() does not clear it, so later calls
        // still reach it.
        inquireService = repositoryManager.obtainRetrofitService(IInquireShuoshuo.class);
    }


    @Override
    public void onDestroy() {
        // Base teardown runs before the two local references are nulled.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<InquireShuoshuoResult>> fetchInquireShuoshuo(int pageUp, String userId) {
        // pageUp is passed straight through with no check, so a zero or negative page reaches the
        // service as given.
        return inquireService.getItemData(pageUp, userId);
    }

    @Override
    public Observable<BaseJson<InquireShuoshuoResult>> fetchInquireShuoshuoPage(int pageUp, String userId) {
        // Takes the same arguments as fetchInquireShuoshuo but routes them to a different service
        // method, getMyShuoshuoItemData.
        return inquireService.getMyShuoshuoItemData(pageUp, userId);
    }

    @Override
    public Observable<BaseMainClass> fetchShuoshuoList(String userId) {
        // Sends the user id to the service's deleteShuoshuo call and returns its BaseMainClass
        // result, not a paged BaseJson list.
        return inquireService.deleteShuoshuo(userId);
    }

    /**
     * <li>评论</li>
     */
    @Override
    public Observable<BaseJson<Detail.Comment>> fetchShuoshuoComments(String itemId, String content, String atBuddy, String userId, String contentSource, String sekf) {
        // All six strings reach requestAddComment in the order received, and none is validated
        // here.
        return inquireService.requestAddComment(itemId, content, atBuddy, userId, contentSource, sekf);
    }
}
