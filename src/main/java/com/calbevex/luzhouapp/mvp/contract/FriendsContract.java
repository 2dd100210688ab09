/*
 * Defines the roles for the friends feed and homepage. The view binds a feed or homepage adapter,
 * switches the empty state, opens a post by id and shows errors or a deletion. The model fetches
 * posts by an int distance, a post list and comments.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;
import com.calbevex.luzhouapp.mvp.ui.adapter.friends.FriendsAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.friends.HomepageAdapter;

import rx.Observable;

public interface FriendsContract {

    interface View2 extends com.jess.arms.mvp.IView {


        void bindAdapter(FriendsAdapter friendsAdapter);

        /**
         * empty and notEmpty are separate calls, so the caller picks one of them after each load.
         */
        void empty();

        void notEmpty();

        void bindHomepagerAdapter(HomepageAdapter indexAdapter);

        void intentDetail(String shuoshuoID);

        void showErrorDialog(String message);

        void showDeleteMessage();
    }

    interface Model extends com.jess.arms.mvp.IModel {
        /**
         * fetchInquireShuoshuo and fetchInquireShuoshuoPage take the same int distance and userID
         * and return the same type, so they can be swapped without a type error.
         */
        Observable<BaseJson<InquireShuoshuoResult>> fetchInquireShuoshuo(int distance, String userID);

        /**
         * Returns a bare BaseMainClass, not a typed BaseJson like the calls around it.
         */
        Observable<BaseMainClass> fetchShuoshuoList(String userID);

        /**
         * Takes six String parameters in a row, so a swapped argument still compiles; the result
         * wraps Detail.Comment entries.
         */
        Observable<BaseJson<Detail.Comment>> fetchShuoshuoComments(String id, String userId, String shuoshuoId, String pager, String extra, String note);

        Observable<BaseJson<InquireShuoshuoResult>> fetchInquireShuoshuoPage(int distance, String userID);
    }


}
