/*
 * Declares a detail screen with a comment list and its model. The view receives a
 * DetailCommentAdapter and a header ShuoshuoDetailResult, shows or hides a frame layout, scrolls
 * to comments or top, and reports errors by message or Throwable. The model loads the detail by
 * tag, user and int id, loads comments and replies in pages, submits replies and likes, and
 * deletes by id.
 */
package com.calbevex.luzhouapp.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.ShuoshuoDetailResult;
import com.calbevex.luzhouapp.mvp.ui.adapter.DetailCommentAdapter;

import rx.Observable;

public interface ShuoshuoDetailContract {
    interface ShuoshuoDetailView extends IView {
        void bindCommentRecycler(DetailCommentAdapter commentAdapter);

        void showErrorDialog(String message);

        void showReplyMessage(String message);

        void intentDetail();

        void headerResult(ShuoshuoDetailResult data);

        void judgeEmptyView();

        Context getContext();

        void visibleFramelayout();

        void goneFramelayout();

        void scrollComment();

        void scrollTop();

        void showLoadingDialog();

        void backAndHideItem(String message);

        void showError(Throwable e);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface ShuoshuoDetailModel extends IModel {
        Observable<BaseJson<ShuoshuoDetailResult>> loadShuoshuoDetail(String tag, String userId, int id);

        Observable<BaseJson<Detail.ReplyComment>> loadShuoshuoComments(String userId, String head_id, String category_id,
                                                                       String pageSize, String book, String page);

        Observable<BaseJson<Detail.Comment>> loadCommentsPage(String userId, String head_id, int page);

        /**
         * The third argument is an int named data, not a String.
         */
        Observable<MessageResponse> submitShuoshuoReply(String userId, String head_id, int data, String category_id);

        Observable<MessageResponse> deleteShuoshuo(String id);

        /**
         * Takes two user id Strings, userId and userId2, with post_type passed as a String.
         */
        Observable<MessageResponse> submitShuoshuoLike(String post_id, String userId, String post_type, String userId2);

        /**
         * Both pageSize and pageSizeGreat are passed as Strings alongside page.
         */
        Observable<BaseJson<Detail.Comment>> loadRepliesPage(String userId, String pageSize, String post_type, String pageSizeGreat, String book, String page);
    }
}
