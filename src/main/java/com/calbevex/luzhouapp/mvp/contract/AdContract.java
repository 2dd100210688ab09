/*
 * Declares the ad screen's view and model roles on the MVPArms IView and IModel bases. The view
 * only receives a MyAdAdapter, and the model exposes four requests keyed by a user id.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonList;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.ad.MyAdListData;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.MyAdAdapter;

import rx.Observable;

public interface AdContract {

    interface View2 extends com.jess.arms.mvp.IView {

        void bindAdapter(MyAdAdapter adAdapter);
    }

    interface Model extends com.jess.arms.mvp.IModel {
        /**
         * Only the list call is typed as a BaseJsonList of entries; the other three return a bare
         * BaseMainClass.
         */
        Observable<BaseJsonList<MyAdListData>> fetchAdList(String userID);

        Observable<BaseMainClass> fetchAdDetail(String userID);

        Observable<BaseMainClass> fetchAdStatus(String userID);

        Observable<BaseMainClass> fetchAdStats(String userID);
    }

}
