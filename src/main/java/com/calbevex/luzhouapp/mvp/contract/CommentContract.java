/*
 * Splits the post detail and comment screen into a view with many callbacks and a model with many
 * calls. The view receives ready-built adapters and is told about loading, results and errors,
 * with one message hook per action. The model reads the post, its comments and replies, acts on
 * them and lists related data. Every call returns an rx Observable.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.KPLogoBean;
import com.calbevex.luzhouapp.mvp.ui.adapter.CommentLoadMoreAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.DetailRecommendAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.LabelAdapter;

import rx.Observable;

public interface CommentContract {

    interface View2 extends com.jess.arms.mvp.IView {
        /**
         * The view never builds its own adapters: the label, recommendation and comment lists each
         * arrive ready-made through a bind call.
         */
        void bindLabelRecycler(LabelAdapter labelAdapter);

        /**
         * The ad arrives in two forms: a String url here and a KPLogoBean in adContent.
         */
        void fillAd(String url);

        void bindRecommentRecycler(DetailRecommendAdapter adapter);


        void fillContent(Detail data);

        void bindCommentRecycler(CommentLoadMoreAdapter adapter);

        /**
         * Hands over one comment and an int index rather than a whole list.
         */
        void haveComment(Detail.Comment comment, int index);

        void firstComment(boolean isHave);

        void scrollComment();


        void adContent(KPLogoBean comment);

        void showErrorMessage(String message);

        void visibleFramelayout();

        //    判断显示和隐藏EmptyView
        void judgeEmptyView();

        void showEmpty(String message);

        /**
         * allowLoadComment and finishLoadComment take no arguments, so the caller decides when
         * loading more comments starts and when it ends.
         */
        void allowLoadComment();


        void finishLoadComment();

        /**
         * Paired with hideReplyLoading, so a caller that shows the reply loading state has to hide
         * it again on both the success and the failure path.
         */
        void showReplyLoading();

        void hideReplyLoading();

        void showReplyMessage(String message);

        void intentMessage(Detail.Comment comment);

        /**
         * Each action has its own message callback (focus, favour, collect, share, reply, delete),
         * so a new action needs a new view method.
         */
        void showFocusMessage(String message);

        void showFavourMessage(String message);

        void showCollectMessage(String message);

        void showShareMessage(String message);

        void showReplyIntentMessage(String message);

        void intentTuijian();

        /**
         * The comment count is passed as an int even though the parameter is named message.
         */
        void refreshCommentCount(int message);

        void showDeleteMessage(String message);


        /**
         * Errors arrive here as a raw Throwable and as a String in showErrorMessage.
         */
        void showError(Throwable error);

        void showToast(String message);
    }

    interface Model extends com.jess.arms.mvp.IModel {
        /**
         * Write actions return MessageResponse, while reads of comments or details come wrapped in
         * BaseJson.
         */
        Observable<MessageResponse> deleteShuoshuo(String shuoshuoID);

        /**
         * The page is the int Index, placed between the post id and the user id.
         */
        Observable<BaseJson<Detail.Comment>> fetchComments(String shuoshuoID, int Index, String userID);

        //获取详情页
        Observable<BaseJson<Detail>> fetchDetail(String shuoshuoID, String UserID);

        Observable<MessageResponse> likeItem(String shuoshuoID, String userID, int index);

        //评论
        Observable<MessageResponse> publishComment(String shuoshuoID, String userID, int page, String extra, String note);

        Observable<MessageResponse> reportItem(String userID, String objectType, String objectID);

        Observable<MessageResponse> addFavour(String userID, String commentID, String ExtraID, String typeID);

        // 关注指定用户
        Observable<MessageResponse> addFollow(String id, String userID, String extra, String note, String followeeCode);

        /**
         * Unlike publishComment, which yields only a MessageResponse, this returns the new comment
         * wrapped in BaseJson, with replyId and content as the last two arguments.
         */
        Observable<BaseJson<Detail.Comment>> addComment(String userID, String shuoshuoID, String extra, String note, String replyId, String content);

        Observable<MessageResponse> markShared(String id, String userID, String extra, boolean picIncluded, String pic);

        // 开关收藏
        Observable<MessageResponse> toggleItem(String shuoshuoID, String userID, boolean index);

        Observable<MessageResponse> cancelCollect(String userID);

        //获取指定评论的回复
        Observable<BaseJson<Detail>> fetchReplies(String commentID, int pagerIndex, String replyID);

        //获取详情页
        Observable<BaseJson<Detail>> fetchDetailPage(String shuoshuoID, String userID);

        Observable<MessageResponse> removeComment(String replyID, String replyText, String commentID);

        Observable<MessageResponse> removeFollow(String shuoshuoID, String userID, String pager, String extra, String id);

        //获取指定回复信息
        Observable<BaseJson<Detail.ReplyComment>> fetchReplyDetail(String commentID, String shuoshuoID, String replyID, String lastID, String extra, String note);

        Observable<MessageResponse> unfollowItem(String id, String userID, boolean index);

        Observable<BaseJson<Detail>> fetchFollowers(String shuoshuoID, String userID);

        Observable<MessageResponse> cancelFavourItem(String id, String userID, String favourContent);


        /**
         * Sets the state with a boolean instead of separate add and cancel calls; setLikeState
         * works the same way.
         */
        Observable<MessageResponse> setFavourState(String id, String commentId, boolean favoured);

        /**
         * This fetch and every fetch after it have the same (id, commentId) shape and return
         * BaseJson of Detail, so calling the wrong one still compiles.
         */
        Observable<BaseJson<Detail>> fetchCollections(String id, String commentId);

        /**
         * Takes commentID and commentId as two distinct parameters whose names differ only in
         * case.
         */
        Observable<MessageResponse> cancelLike(String id, String commentID, String commentId);

        Observable<MessageResponse> setLikeState(String id, String commentID, boolean isLike);

        Observable<BaseJson<Detail>> fetchLikes(String id, String commentId);

        /**
         * cancelShare, cancelReport, cancelHistory and cancelRecommend each take id and commentID
         * plus the id of the entry being cancelled.
         */
        Observable<MessageResponse> cancelShare(String id, String commentID, String shareId);

        Observable<BaseJson<Detail>> fetchShares(String id, String commentId);

        Observable<MessageResponse> cancelReport(String id, String commentID, String reportId);

        Observable<BaseJson<Detail>> fetchHistory(String id, String commentId);

        Observable<MessageResponse> cancelHistory(String id, String commentID, String historyId);

        Observable<BaseJson<Detail>> fetchRecommend(String id, String commentId);

        Observable<MessageResponse> cancelRecommend(String id, String commentID, String recommendId);

        Observable<BaseJson<Detail>> fetchTopics(String id, String commentId);

        Observable<BaseJson<Detail>> fetchTags(String id, String commentId);

        Observable<BaseJson<Detail>> fetchNearby(String id, String commentId);

        Observable<BaseJson<Detail>> fetchCity(String id, String commentId);

        Observable<BaseJson<Detail>> fetchAreas(String id, String commentId);

        Observable<BaseJson<Detail>> fetchCategories(String id, String commentId);

        /**
         * markRead/markUnread, hideItem/showItem and blockUser/unblockUser are opposite pairs with
         * the same (id, commentID) signature, so swapping one call for its opposite compiles.
         */
        Observable<MessageResponse> markRead(String id, String commentID);

        Observable<MessageResponse> markUnread(String id, String commentID);

        Observable<MessageResponse> hideItem(String id, String commentID);

        Observable<MessageResponse> showItem(String id, String commentID);

        Observable<MessageResponse> blockUser(String id, String commentID);

        Observable<MessageResponse> unblockUser(String id, String commentID);
    }
}
