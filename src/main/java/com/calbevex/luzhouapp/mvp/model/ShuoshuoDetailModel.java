/*
 * Adapts the Shuoshuo detail contract to the IInquireShuoshuo Retrofit interface, which the
 * constructor obtains once from the repository manager. Each contract method forwards its
 * arguments unchanged and in the same order to one service call and returns that call's
 * Observable. Contract and service method names differ, so the pairing in each method body is the
 * only link between the two sides.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calbevex.luzhouapp.mvp.contract.ShuoshuoDetailContract;
import com.calbevex.luzhouapp.mvp.model.api.Shuoshuo.IInquireShuoshuo;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.ShuoshuoDetailResult;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.di.scope.FragmentScope
public class ShuoshuoDetailModel extends BaseModel implements ShuoshuoDetailContract.ShuoshuoDetailModel {

    private Gson gson;
    private Application application;
    private IInquireShuoshuo shuoshuoService;

    @Inject
    public ShuoshuoDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        this.shuoshuoService = repositoryManager.obtainRetrofitService(IInquireShuoshuo.class);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. shuoshuoService is not cleared and stays set after destruction.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<MessageResponse> submitShuoshuoReply(String picId, String userId, int praiseState, String content) {
        // Forwards to commentFavour; praiseState is the only int argument.
        return shuoshuoService.commentFavour(picId, userId, praiseState, content);
    }

    @Override
    public Observable<BaseJson<ShuoshuoDetailResult>> loadShuoshuoDetail(String picId, String userId, int tpye) {
        // tpye is passed through as the third argument of getDetailData.
        return shuoshuoService.getDetailData(picId, userId, tpye);
    }

    @Override
    public Observable<BaseJson<Detail.Comment>> loadCommentsPage(String picId, String userId, int page) {
        // page is an int here, unlike the string page and num used by loadShuoshuoComments.
        return shuoshuoService.getCommentList(picId, userId, page);
    }

    @Override
    public Observable<MessageResponse> submitShuoshuoLike(String praiseModel, String detailId, String targetId, String reason) {
        // Sends the four strings to requestInform in the caller's order.
        return shuoshuoService.requestInform(praiseModel, detailId, targetId, reason);
    }


    @Override
    public Observable<BaseJson<Detail.ReplyComment>> loadShuoshuoComments(String userId, String articleId, String commentId, String comment, String page, String num) {
        // All six arguments, including page and num as strings, go to replyComment in order.
        return shuoshuoService.replyComment(userId, articleId, commentId, comment, page, num);
    }

    @Override
    public Observable<BaseJson<Detail.Comment>> loadRepliesPage(String fxuserId, String touristId, String commentId, String content, String message, String status) {
        // Uses the same requestAddComment call as ShuoshuoModel2.submitComment, with the six
        // strings in the same positions.
        return shuoshuoService.requestAddComment(fxuserId, touristId, commentId, content, message, status);
    }

    @Override
    public Observable<MessageResponse> deleteShuoshuo(String picId) {
        // Passes picId to the service's deleteComment call.
        return shuoshuoService.deleteComment(picId);
    }



}
