/*
 * Backs the detail page's comment thread with one DetailService Retrofit proxy, obtained in the
 * constructor and used by every method. Each method maps a presenter-facing operation onto a
 * service call and returns its observable unchanged, so threading, subscription and error handling
 * stay with the caller. The mapping does not follow names: favourComment calls deleteHuifu,
 * cancelFavour calls isDeleteHuifu, and the two reply senders call commentFavour and replyFavour.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.DetailContract2;
import com.calbevex.luzhouapp.mvp.model.api.service.DetailService;
import com.calbevex.luzhouapp.mvp.model.entity.BaseCommentJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.ShuoshuoDetailResult;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.di.scope.FragmentScope
public class DetailModel extends com.jess.arms.mvp.BaseModel implements DetailContract2.Model {
    private com.google.gson.Gson gson;
    private Application application;
    private DetailService detailService;

    @Inject
    public DetailModel(com.jess.arms.integration.IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        this.detailService = repositoryManager.obtainRetrofitService(DetailService.class);
    }

    /**
     * Drops Gson and Application after the base cleanup; detailService stays assigned.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
    @Override
    public Observable<MessageResponse> deleteComment(String commenId) {
        return detailService.deleteComment(commenId);
    }

    @Override
    public Observable<MessageResponse> favourComment(String huifuId) {
        return detailService.deleteHuifu(huifuId);
    }

    @Override
    public Observable<BaseCommentJson<Detail.ReplyComment>> fetchReplyComments(
            String type, String commentId, int skip, String ExID) {
        return detailService.commentDetailList(type, commentId, skip, ExID);
    }

    @Override
    public Observable<BaseJson<Detail.FavourUser>> fetchFavourUsers(String commentId) {
        return detailService.commentFavourUsers(commentId);
    }

    /**
     * All six strings, token included, are forwarded to replyComment in declaration order; no
     * field is checked or trimmed here.
     */
    @Override
    public Observable<BaseJson<Detail.ReplyComment>> submitReply(
            String messageId, String content, String replyId, String replyUserId, String type, String token) {
        return detailService.replyComment(messageId,content,replyId,replyUserId,type,token);
    }

    /**
     * Forwards user_id, comment_id, dig_type and userId, in that order, to commentFavour and
     * returns the service's MessageResponse observable.
     */
    @Override
    public Observable<MessageResponse> sendReply(String user_id,
                                                 String comment_id,
                                                 int dig_type,
                                                 String userId,
                                                 String replyUserId) {
        return detailService.commentFavour(user_id,comment_id,dig_type,userId);
    }

    /**
     * Same shape as sendReply, but targets replyFavour, with userCommentId in the position where
     * sendReply passes a comment id.
     */
    @Override
    public Observable<MessageResponse> sendReplyToReply(String user_id,
                                                        String userCommentId,
                                                        int dig_type,
                                                        String userId,
                                                        String replyUserId) {
        return detailService.replyFavour(user_id,userCommentId,dig_type,userId);
    }

    @Override
    public Observable<MessageResponse> cancelFavour(String replyId) {
        return detailService.isDeleteHuifu(replyId);
    }

    @Override
    public Observable<BaseJson<Detail>> fetchDetail(String paramStr, String qishu) {
        // Logs at error level before the request observable is built, so the message appears on
        // every fetchDetail call even if the result is never subscribed.
        com.blankj.utilcode.util.LogUtils.e("mDetailService.requestHeadline");
        return detailService.requestHeadline(paramStr,qishu);
    }

    @Override
    public Observable<BaseJson<ShuoshuoDetailResult>> fetchShuoshuoDetail(String nid, String userId, int page) {
        // page is passed through as given; the result is a BaseJson wrapping a
        // ShuoshuoDetailResult.
        return detailService.getDetailData(nid,userId,page);
    }
}
