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
		 * lastCheckTime is passed through as text, and the page index is an int here but a String
		 * in loadMessageCount.
		 */
		Observable<MessageResponse> loadMessages(String userId, String lastCheckTime, int pageIndex);
		Observable<BaseMainClass> loadMessageCount(String userId, String pageIndex);
		Observable<BaseMainClass> loadMessageStatus(String userId, String articles);
	}

}
