/*
 * Adapts the Shuoshuo comment contract to the IInquireShuoshuo Retrofit interface. The constructor
 * fetches that interface once, and all three operations share it. Each operation returns the
 * service's Observable as is. Unlike the fragment-scoped models beside it, this one is
 * activity-scoped.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calbevex.luzhouapp.mvp.contract.ShuoshuoCommentContract;
import com.calbevex.luzhouapp.mvp.model.api.Shuoshuo.IInquireShuoshuo;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.di.scope.ActivityScope
public class ShuoshuoModel2 extends BaseModel implements ShuoshuoCommentContract.ShuoshuoCommentModel {

    private Gson gson;
    private Application application;
    private IInquireShuoshuo shuoshuoService;

    /**
     * Dagger builds this through ShuoshuoModel2Factory, which supplies the three arguments in this
     * order.
     */
    @Inject
    public ShuoshuoModel2(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        this.shuoshuoService = repositoryManager.obtainRetrofitService(IInquireShuoshuo.class);
    }

    @Override
    public Observable<BaseJson<InquireShuoshuoResult>> loadShuoshuoComments(String userId, int page) {
        // The service expects page first, then userId, then a fixed type string. So the caller's
        // two arguments are reversed and a constant is appended.
        return shuoshuoService.getMyShuoshuoItemData(page, userId, "2");
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first; shuoshuoService stays set.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseMainClass> loadShuoshuoComment(String id) {
        // Forwards the id to deleteShuoshuo and returns its BaseMainClass result.
        return shuoshuoService.deleteShuoshuo(id);
    }

    @Override
    public Observable<BaseJson<Detail.Comment>> submitComment(String id, String to_id, String mUserId, String comment, String type, String token) {
        // Six strings go to requestAddComment in the caller's order.
        // ShuoshuoDetailModel.loadRepliesPage uses the same call.
        return shuoshuoService.requestAddComment(id, to_id, mUserId, comment, type, token);
    }
}
