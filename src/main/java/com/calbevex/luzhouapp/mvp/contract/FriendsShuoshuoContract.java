/*
 * Declares a view that accepts a FriendsAdapter, shows an empty state and exposes a Context, and a
 * model that loads one page of InquireShuoshuoResult for a user as an rx Observable.
 */
package com.calbevex.luzhouapp.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;
import com.calbevex.luzhouapp.mvp.ui.adapter.friends.FriendsAdapter;

import rx.Observable;

/**
 * 说说 契约类
 */

public interface FriendsShuoshuoContract {
    interface FriendsShuoshuoView extends IView {
        void bindAdapter(FriendsAdapter friendsAdapter);

        Context getContext();

        void emptyView();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface FriendsShuoshuoModel extends IModel {
        Observable<BaseJson<InquireShuoshuoResult>> loadShuoshuoList(String userId, int page);
    }
}
