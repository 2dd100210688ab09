/*
 * Declares the friends screen contract. The view gets one bind method per list (friends, fangke,
 * lanmu, other-user lists and groups) plus empty and not-empty toggles. The model exposes one
 * paged Observable per friend category.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonList;
import com.calbevex.luzhouapp.mvp.model.entity.MyFriendData;
import com.calbevex.luzhouapp.mvp.model.entity.OtherFriendData;
import com.calbevex.luzhouapp.mvp.model.entity.UserGroup;
import com.calbevex.luzhouapp.mvp.ui.adapter.DynamicColumnAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.FriendAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.OtherFriendAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.OtherFriendListAdapter;

import rx.Observable;

public interface FriendContract {

	interface FriendView extends IView {
		void bindAdapter(FriendAdapter adapter);
		void bindFangkeAdapter(FriendAdapter adapter);
		void bindLanmuAdapterFriend(OtherFriendAdapter adapter);
		void bindOtherAdapter(OtherFriendListAdapter adapter);
		void bindOtherAdapterFriend(OtherFriendListAdapter adapter);
		void bindGroupAdapter(DynamicColumnAdapter adapter);
		void empty();
		void notEmpty();
	}

	interface FriendModel extends IModel {

		/**
		 * Page comes before the user id in every fetch here, so callers must keep that order.
		 */
		Observable<BaseJson<MyFriendData>> fetchShuren(int page, String userId);
        /**
         * The lanmu call also takes a subId that picks which column's users come back.
         */
        Observable<BaseJsonList<OtherFriendData>> fetchLanmuOther(int page, String userId, String subId);
        /**
         * searchFriends alone takes an explicit pageSize and returns a single BaseJson rather than
         * a BaseJsonList.
         */
        Observable<BaseJson<OtherFriendData>> searchFriends(int page, String userId, String subId, int pageSize);
        /**
         * Takes no arguments, so the group list does not depend on the user.
         */
        Observable<BaseJsonList<UserGroup>> fetchUserGroup();

        /**
         * Visitor, fans and attention calls return BaseJson of MyFriendData, while the others
         * return BaseJsonList of OtherFriendData, so their subscribers unwrap differently.
         */
        Observable<BaseJson<MyFriendData>> fetchFriendVisitor(int page, String userId);
		Observable<BaseJsonList<OtherFriendData>> fetchMostAttention(int page, String userId);
        Observable<BaseJson<MyFriendData>> fetchFriendFans(int page, String userId);
        Observable<BaseJsonList<OtherFriendData>> fetchFriendRecommend(int page, String userId);

		Observable<BaseJson<MyFriendData>> fetchFriendAttention(int page, String userId);

		Observable<BaseJsonList<OtherFriendData>> fetchAuthenticated(int page, String userId);
		Observable<BaseJsonList<OtherFriendData>> fetchCelebrity(int page, String userId);
		Observable<BaseJsonList<OtherFriendData>> fetchMostFans(int page, String userId);
	}

}
