/*
 * Defines the roles for a paged user list. Six model calls each return one page of Favour.User in
 * BaseJson for a given list kind, and the view binds the adapter and ends a refresh.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.Favour;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.ui.adapter.FavourAdapter;

import rx.Observable;

public interface FavourContract {

    interface View2 extends com.jess.arms.mvp.IView {
        void bindAdapter(FavourAdapter favourAdapter);

        void refreshComplete();
    }

    interface Model extends com.jess.arms.mvp.IModel {
        /**
         * Unlike the other five fetches, this one takes a commentID instead of a shuoshuo_id; all
         * six are paged by the trailing int pageIndex.
         */
        Observable<BaseJson<Favour.User>> fetchLikeUsers(String userID, String commentID, int pageIndex);

        Observable<BaseJson<Favour.User>> fetchFollowUsers(String shuoshuo_id, String userID, int pageIndex);

        Observable<BaseJson<Favour.User>> fetchCollectUsers(String shuoshuo_id, String userID, int pageIndex);

        Observable<BaseJson<Favour.User>> fetchShareUsers(String shuoshuo_id, String userID, int pageIndex);

        Observable<BaseJson<Favour.User>> fetchReportUsers(String shuoshuo_id, String userID, int pageIndex);

        Observable<BaseJson<Favour.User>> fetchBlockUsers(String shuoshuo_id, String userID, int pageIndex);

        /**
         * Removal is keyed by id and userID plus an int type, and the answer is a MessageResponse.
         */
        Observable<MessageResponse> removeUser(String id, String userID, int type);
    }

}
