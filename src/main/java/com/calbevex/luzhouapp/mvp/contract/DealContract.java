/*
 * Declares an empty deal view and a model that returns one page of a user's deals as an
 * Observable, keyed by user id and page number.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.MyDealResult;

import rx.Observable;

public interface DealContract {

	interface DealView extends IView {
	}

	interface DealModel extends IModel {
		Observable<BaseJson<MyDealResult>> fetchDeals(String userId, int pageNo);
	}

}
