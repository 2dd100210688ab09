package com.calbevex.luzhouapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;

import rx.Observable;

public interface MessageContract2 {

	interface MessageView extends IView {
	}

	interface MessageModel extends IModel {

		/**
		 * requestCare sends a follow request of the given type for friendId; the black-list calls
		 * take the acting user first, then the target user.
		 */
		Observable<MessageResponse> requestCare(String friendId, String userId, int type);
		Observable<BaseMainClass> addBlackList(String userId, String targetUserId);
		Observable<BaseMainClass> removeBlackList(String userId, String targetUserId);
	}

}
