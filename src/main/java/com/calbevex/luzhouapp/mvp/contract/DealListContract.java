package com.calbevex.luzhouapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.MyDealResult;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.MyOrderAdapter;

import rx.Observable;

public interface DealListContract {

	interface DealListView extends IView {
		/**
		 * The view shows this adapter; the presenter keeps filling it with loaded deals.
		 */
		void bindAdapter(MyOrderAdapter adapter);
		void empty();
		void notEmpty();
		/**
		 * Spelled as it stands; implementations must override this exact name.
		 */
		Activity getAcivity();
	}

	interface DealListModel extends IModel {
		/**
		 * getMyBuy pages the user's purchases and getMySell the user's sales; both take
		 * the same user and page pair.
		 */
		Observable<BaseJson<MyDealResult>> getMyBuy(String userId, int page);
		Observable<BaseJson<MyDealResult>> getMySell(String userId, int page);
	}

}
