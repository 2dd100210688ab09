/*
 * Declares a view that binds a FriendsAdapter, exposes a Context, shows empty, error and delete
 * states and can open a detail from a comment string, and a model that loads a page of
 * InquireShuoshuoResult, loads one item and submits a comment.
 */
package com.calbevex.luzhouapp.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;
import com.calbevex.luzhouapp.mvp.ui.adapter.friends.FriendsAdapter;

import rx.Observable;

public interface ShuoshuoCommentContract {
    interface ShuoshuoCommentView extends IView {
        Context getContext();

        void bindAdapter(FriendsAdapter friendsAdapter);

        void emptyView();

        void intentDetail(String comment);

        void showErrorDialog(String message);

        void showDeleteMessage();
    }

    interface ShuoshuoCommentModel extends IModel {
        Observable<BaseJson<InquireShuoshuoResult>> loadShuoshuoComments(String shuoshuoId, int page);

        Observable<BaseMainClass> loadShuoshuoComment(String shuoshuoId);

        /**
         * The only call here taking a token; it emits BaseJson of Detail.Comment rather than
         * BaseMainClass.
         */
        Observable<BaseJson<Detail.Comment>> submitComment(String shuoshuoId, String userId, String content, String parentId, String replyUserId, String token);
    }
}
