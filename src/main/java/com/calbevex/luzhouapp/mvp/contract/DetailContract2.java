/*
 * Defines the roles for a post detail and reply screen. The view receives the post, its favour
 * users, a reply adapter and a header comment, plus delete, success, error and empty callbacks.
 * The model loads details and paged replies and sends, deletes or favours comments, each call
 * returning an rx Observable.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.calbevex.luzhouapp.mvp.model.entity.BaseCommentJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.ShuoshuoDetailResult;
import com.calbevex.luzhouapp.mvp.model.entity.comment.HuifuComment;
import com.calbevex.luzhouapp.mvp.ui.adapter.ReplyAdapter;

import java.util.List;

import rx.Observable;

public interface DetailContract2 {

    interface View2 extends com.jess.arms.mvp.IView {

        void fillContent(Detail data);

        void fillFavourUsers(List<Detail.FavourUser> users);

        /**
         * Takes ShuoshuoDetailResult, a different entity from the Detail that fillContent
         * receives.
         */
        void fillFriendContent(ShuoshuoDetailResult detail);

        /**
         * A single boolean decides the no-comment state, so the same call both sets and clears it.
         */
        void setNotComment(boolean isNull);

        /**
         * The reply list comes as a ready-built ReplyAdapter that the view only attaches.
         */
        void bindAdapter(ReplyAdapter replyAdapter);

        void back();

        void setHeadViewData(HuifuComment comment);

        /**
         * Receives one Detail.ReplyComment rather than a list.
         */
        void haveHuifu(Detail.ReplyComment replyComment);

        void showErrorDialog(String message);


        void scrollComment();

        void showDeleteMessage(String message);

        /**
         * Carries both the comment id and the reply id, so the view can tell which of the two is
         * meant.
         */
        void showDeleteComment(String id, String replyID);

        void successMessage(String message);

        /**
         * Takes no message, unlike the showEmpty in CommentContract.
         */
        void showEmpty();
    }

    interface Model extends com.jess.arms.mvp.IModel {
        /**
         * Keyed only by the post id; its element type, Detail.FavourUser, is the one that
         * fillFavourUsers takes as a List.
         */
        Observable<BaseJson<Detail.FavourUser>> fetchFavourUsers(String shuoshuoID);

        //获取说说的详细信息
        Observable<BaseJson<Detail>> fetchDetail(String shuoshuoID, String UserID);

        //查询说说详细信息
        Observable<BaseJson<ShuoshuoDetailResult>> fetchShuoshuoDetail(String shuoshuoID, String commentID, int replyPage);

        //加载更多评论
        Observable<BaseCommentJson<Detail.ReplyComment>> fetchReplyComments(String userID, String id, int index, String time);

        //评论
        Observable<MessageResponse> sendReply(String id, String userID, int page, String extra, String note);

        //点击回复
        Observable<BaseJson<Detail.ReplyComment>> submitReply(String shuoshuoID, String replyID, String userID, String index, String extra, String note);

        //删除评论
        Observable<MessageResponse> deleteComment(String userID);

        //发送针对于某个回复的回复
        Observable<MessageResponse> sendReplyToReply(String userID, String id, int extra, String note, String time);

        // 点赞一条评论
        Observable<MessageResponse> favourComment(String id);

        // 取消点赞一条评论
        Observable<MessageResponse> cancelFavour(String id);
    }

}
