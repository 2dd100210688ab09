/*
 * Defines the contract for a detail screen and the model behind it. The view is driven with states
 * (empty, not empty, reply loading shown or hidden), messages and dialogs, data objects (Detail,
 * PrivateData, RewardUser) and ready-made adapters for comments, reward users and backgrounds, so
 * the adapters are built outside the view. The model returns one rx Observable per request,
 * wrapped in BaseJson, BaseMainClass, MessageResponse or PrivateMainClass. Model parameters are
 * positional and mostly Strings, so callers must keep each declared order exactly.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calbevex.luzhouapp.mvp.model.entity.BackgroundResult;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.PrivateData;
import com.calbevex.luzhouapp.mvp.model.entity.PrivateMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.RewardUser;
import com.calbevex.luzhouapp.mvp.ui.adapter.BackgroundAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.DetailCommentAdapter2;
import com.calbevex.luzhouapp.mvp.ui.adapter.RewardUserAdapter;

import rx.Observable;

public interface DetailContract {
    interface DetailView extends IView {
        void notEmpty();

        void showEmpty();

        void showErrorDialog(String message);

        void bindCommentRecycler(DetailCommentAdapter2 commentAdapter);

        void getPictureCpntentData(Detail data);

        void getUserData(PrivateData data);

        void bindUserAdapter(RewardUserAdapter userAdapter);

        void fillData(RewardUser data);

        void bindAdapter(BackgroundAdapter backgroundAdapter);

        void showDeleteMessage(String data);

        void hideReplyLoading();

        void showReplyLoading();

        void showReplyIntentMessage(String message);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface DetailModel extends IModel {
        Observable<BaseJson<Detail>> loadDetailPage(String userId, String typeid);

        Observable<PrivateMainClass> loadPrivateData(String userId);

        Observable<MessageResponse> submitReport(String userId, String post_id, String post_type, String reason);

        Observable<BaseJson<Detail.ReplyComment>> loadReplyComments(String userId, String page, String typeid, String pageSize, String comment_id, String comment_type);

        /**
         * The three load*Info methods share most parameter names but declare them in different
         * orders; for example pageSize is fourth here, seventh in loadExtendedInfo and eighth in
         * loadFullInfo, so swapping one call for another silently misplaces values.
         */
        Observable<BaseMainClass> loadBaseInfo(String key, String userId, String signature, String pageSize, String book, String page, String nonce, String category, String timestamp, String content);

        Observable<BaseMainClass> loadExtendedInfo(String key, String userId, String signature, String extra, String book, String page, String pageSize, String nonce, String category, String timestamp, String content);

        Observable<BaseMainClass> loadFullInfo(String signature, String extra, String nonce, String category, String timestamp, String key, String page, String pageSize, String userId, String book, String content, String remark);

        /**
         * money is a boolean here while every other argument is a String.
         */
        Observable<MessageResponse> submitSettings(String post_id, String post_type, String pay_way, boolean money, String transaction_id);

        Observable<BaseJson<RewardUser>> loadRewardUsers(String userId, String post_id, String post_type, int page);

        /**
         * post_type is an int here and in submitReply, but a String in submitReport and
         * loadRewardUsers.
         */
        Observable<MessageResponse> submitLike(String userId, String post_id, int post_type);

        Observable<MessageResponse> submitReply(String userId, String post_id, int post_type, String content, String category_id);

        /**
         * post_id is an int here, unlike the String post_id of the other methods.
         */
        Observable<BaseJson<Detail.Comment>> loadCommentPage(String userId, int post_id, String post_type);

        Observable<BaseJson<BackgroundResult>> loadBackground(String userId);

        Observable<BaseJson<Detail>> loadDetailById(String type_id, String userId);

        Observable<MessageResponse> deleteComment(String id);
    }
}
