/*
 * Defines the roles for the deal list screen. The model lists deals by an int type and creates or
 * cancels WeChat and Alipay orders. The view exposes its permissions and activity, can be
 * refreshed, binds an adapter and shows an empty state.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.calbevex.luzhouapp.mvp.model.entity.AliPayResponse;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MyDealResult;
import com.calbevex.luzhouapp.mvp.model.entity.WXPayResponse;
import com.calbevex.luzhouapp.mvp.ui.activity.my.deal.MyBuyActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.MyBuyAdapter;

import rx.Observable;

public interface MyDealContract {

    interface View2 extends com.jess.arms.mvp.IView {
        /**
         * Hands out the view's RxPermissions so that runtime permission requests can be made from
         * outside the view.
         */
        com.tbruyelle.rxpermissions.RxPermissions getPermissions();

        /**
         * Typed to the concrete MyBuyActivity, so an implementer has to be able to return exactly
         * that class.
         */
        MyBuyActivity getActivity();

        void refreshPresenter();

        void bindAdapter(MyBuyAdapter myBuyAdapter);

        void empty();
    }

    interface Model extends com.jess.arms.mvp.IModel {
        Observable<BaseJson<MyDealResult>> fetchMyDeals(String userId, int type);

        /**
         * The WeChat call takes three Strings named s, code and shuoshuoId, while createAliOrder
         * also needs userID and orderID.
         */
        Observable<WXPayResponse> createWxOrder(String s, String code, String shuoshuoId);

        Observable<AliPayResponse> createAliOrder(String shuoshuoId, String userID, String payChannel, String orderID);

        Observable<BaseMainClass> cancelOrder(String shuoshuoId, String userID, String orderID);
    }

}
