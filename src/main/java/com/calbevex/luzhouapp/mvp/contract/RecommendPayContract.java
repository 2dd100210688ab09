/*
 * Defines the roles for recommend payment. The view exposes its Activity and permissions and shows
 * the price, loading, errors and success. The model submits a plan, pays by WeChat or Alipay,
 * queries the result and loads info without arguments.
 */
package com.calbevex.luzhouapp.mvp.contract;

import android.app.Activity;

import com.calbevex.luzhouapp.mvp.model.entity.AliPayResponse;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.WXPayResponse;

import rx.Observable;

public interface RecommendPayContract {

    interface View2 extends com.jess.arms.mvp.IView {
        Activity getActivity();

        void showErrorDialog(String message);


        void dismiss();

        /**
         * Two RxPermissions getters with different names, so an implementation has to provide
         * both.
         */
        com.tbruyelle.rxpermissions.RxPermissions getPermissions();

        com.tbruyelle.rxpermissions.RxPermissions getPermisition();

        void clear();

        void setPrice(String s);

        void loading();

        void recommentSuccess();
    }

    interface Model extends com.jess.arms.mvp.IModel {
        Observable<WXPayResponse> createWxPay(String id, String userID);

        Observable<AliPayResponse> createAliPay(String id, String userID, String shuoshuoID);

        /**
         * The plan is described by days, count, a double total, pushType, the hot and top prices
         * and two int isPush flags; the same nine trailing values appear in both pay calls in the
         * same order.
         */
        Observable<MessageResponse> submitRecommend(String id, String userID, String shuoshuoID, int days, int count, double total, int pushType, double hotPrice, double topPrice, int isPushHot, int isPushTop);


        /**
         * Queries by code, userID, payChannel, shuoshuoID and orderID, and returns a bare
         * BaseMainClass.
         */
        Observable<BaseMainClass> queryRecommend(String code, String userID, String payChannel, String shuoshuoID, String orderID);

        Observable<WXPayResponse> submitWxRecommend(String code, String userID, String shuoshuoID, String type, String ExtraID, int days, int count, double total, int pushType, double hotPrice, double topPrice, int isPushHot, int isPushTop);

        /**
         * Differs from submitWxRecommend only by an orderID inserted after ExtraID.
         */
        Observable<AliPayResponse> submitAliRecommend(String code, String userID, String shuoshuoID, String type, String ExtraID, String orderID, int days, int count, double total, int pushType, double hotPrice, double topPrice, int isPushHot, int isPushTop);

        Observable<BaseMainClass> loadRecommendInfo();
    }

}
