/*
 * Defines the payment roles. The view only exposes its Activity, and the model submits a purchase,
 * queries an order by pay channel, and creates or re-creates WeChat and Alipay orders.
 */
package com.calbevex.luzhouapp.mvp.contract;

import android.app.Activity;

import com.calbevex.luzhouapp.mvp.model.entity.AliPayResponse;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.WXPayResponse;

import rx.Observable;

public interface PayContract {

    interface View2 extends com.jess.arms.mvp.IView {

        /**
         * This is the view's only member, so the contract gives the view no result callbacks.
         */
        Activity getActivity();
    }

    interface Model extends com.jess.arms.mvp.IModel {
        /**
         * Takes only id and userID; createWxPayOrder also needs orderID, shuoshuoID and extra.
         */
        Observable<WXPayResponse> createWxPay(String id, String userID);

        // 提交购买请求
        Observable<MessageResponse> submitPayment(String orderID, String id, int orderType, String tradeType, String extra, String contactName, String address, String mobile, String code);

        /**
         * 查询订单
         */
        Observable<BaseMainClass> queryOrder(String orderID, String userID, String payChannel);

        // 重新创建微信支付
        Observable<WXPayResponse> createWxPayOrder(String orderID, String userID, String shuoshuoID, String extra);

        /**
         * Takes note on top of the arguments that createWxPayOrder takes, while createAliPayOrder
         * drops both extra and note.
         */
        Observable<AliPayResponse> createAliPay(String orderID, String userID, String shuoshuoID, String extra, String note);

        //重新创建支付宝订单
        Observable<AliPayResponse> createAliPayOrder(String orderID, String userID, String shuoshuoID);
    }

}
