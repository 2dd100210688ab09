/*
 * Declares a payment screen and its model. The view displays balance, payments, a name and a money
 * amount, shows and dismisses loading, and exposes its Activity and an RxPermissions instance. The
 * model loads balance and payment info, requests a WXPayResponse or an AliPayResponse, and submits
 * a payment record.
 */
package com.calbevex.luzhouapp.mvp.contract;

import android.app.Activity;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calbevex.luzhouapp.mvp.model.entity.AliPayResponse;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.MyWalletMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.WXPayResponse;

import rx.Observable;

public interface PaymentContract {
    interface PaymentView extends IView {

        void setBalance(String balance);

        void setPayments(String payments);

        void setHeadView(String name);

        void loading();

        void dismiss();

        Activity getActivity();

        void setMoney(double money);

        RxPermissions getPermissions();

        void requestPayServers();
    }

    interface PaymentModel extends IModel {
        Observable<MyWalletMainClass> loadPaymentBalance(String userId, int pageSize);

        Observable<BaseMainClass> loadPaymentInfo(String userId, String comment);

        Observable<WXPayResponse> requestWxPay(String userId, String payments, String Money);

        /**
         * Takes the same three Strings as requestWxPay plus Token; the amount travels as a String
         * named Money, not a number.
         */
        Observable<AliPayResponse> requestAliPay(String userId, String payments, String Money, String Token);

        Observable<MessageResponse> submitPayment(String userId, String commentId, String activity, String purpose);
    }
}
