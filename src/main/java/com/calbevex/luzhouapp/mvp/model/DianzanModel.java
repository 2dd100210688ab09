/*
 * Supplies the LikeListContract model: fetchDianzanList hands its four arguments, in order, to the
 * IInquireShuoshuo service and returns that Observable unchanged. The service is looked up once in
 * the constructor from the injected repository manager.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.calbevex.luzhouapp.mvp.model.api.Shuoshuo.IInquireShuoshuo;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.DianzanListResult;

import javax.inject.Inject;

import com.calbevex.luzhouapp.mvp.contract.LikeListContract;

import rx.Observable;

/**
 * 说说点赞列表
 */

@com.jess.arms.di.scope.ActivityScope
public class DianzanModel extends com.jess.arms.mvp.BaseModel implements LikeListContract.Model {

    private IInquireShuoshuo shuoshuoService;
    private Gson gson;
    private Application application;

    /**
     * Gson and Application are held only so that onDestroy() can release them.
     */
    @Inject
    public DianzanModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        shuoshuoService = repositoryManager.obtainRetrofitService(IInquireShuoshuo.class);

    }

    /**
     * BaseModel's teardown runs first, then the two held references are cleared; shuoshuoService
     * is left as is.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * uid and replyId go as strings, categoryId and singlePage as ints, with no paging arithmetic
     * done here.
     */
    @Override
    public Observable<BaseJson<DianzanListResult>> fetchDianzanList(String uid, String replyId, int categoryId, int singlePage) {
        return shuoshuoService.getDianzanList(uid,replyId,categoryId,singlePage);
    }
}
