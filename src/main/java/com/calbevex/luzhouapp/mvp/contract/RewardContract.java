/*
 * Defines the reward screen's roles. The view shows loading, empty, content and error states,
 * fills in reward users, binds a money adapter and a user-head adapter with row counts, and
 * exposes its Activity and permissions. The model fetches reward users and creates, submits,
 * cancels or marks rewards through WeChat, Alipay or a plain MessageResponse.
 */
package com.calbevex.luzhouapp.mvp.contract;

import android.app.Activity;

import com.calbevex.luzhouapp.mvp.model.entity.AliPayResponse;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.RewardUser;
import com.calbevex.luzhouapp.mvp.model.entity.WXPayResponse;
import com.calbevex.luzhouapp.mvp.ui.adapter.RewardMoneyAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.RewardUserImageAdapter;

import rx.Observable;

public interface RewardContract {

    interface View2 extends com.jess.arms.mvp.IView {
        /**
         * loading, empty, showView and showError take no arguments; only showErrorMessage carries
         * text.
         */
        void loading();

        void empty();

        void showView();

        void showErrorMessage(String message);

        void showError();

        void refreshList();

        void fillData(RewardUser data);

        //获取Activity
        Activity getActivity();

        void dismiss();

        void bindMoneyAdapter(RewardMoneyAdapter adapter);

        /**
         * Along with the adapter, the view receives lineCount and topRowCount as ints, so the
         * caller decides the shape of the head grid.
         */
        void bindUserHeadAdapter(RewardUserImageAdapter adapter, int lineCount, int topRowCount);

        com.tbruyelle.rxpermissions.RxPermissions getPermisition();
    }

    interface Model extends com.jess.arms.mvp.IModel {
        /**
         * Creates a WeChat reward from only id and userID; submitWxReward adds orderID,
         * useAccountReward, note, type, pictureCodes and two int flags.
         */
        Observable<WXPayResponse> createWxReward(String id, String userID);

        /**
         * count is an int here, while sendReward takes the money as a String.
         */
        Observable<MessageResponse> updateRewardCount(String id, String userID, int count);

        Observable<BaseJson<RewardUser>> fetchRewardUsers(String id, String userID, String shuoshuoID);

        //发送打赏的留言
        Observable<MessageResponse> sendRewardNote(String id, String userID, String shuoshuoID, String note);

        Observable<MessageResponse> sendReward(String id, String userID, String shuoshuoID, String note, String money);

        /**
         * isDefault and isDelete are ints, and they appear again at the end of both the WeChat and
         * the Alipay submit calls.
         */
        Observable<MessageResponse> submitReward(String id, String userID, String shuoshuoID, String campaignID, String key, String note, int isDefault, int isDelete);

        /**
         * submitAliReward takes the same arguments plus picDescribe and accountObject, inserted
         * just before the two int flags.
         */
        Observable<WXPayResponse> submitWxReward(String code, String userID, String shuoshuoID, String orderID, String useAccountReward, String note, String type, String pictureCodes, int isDefault, int isDelete);

        //提交支付宝打赏
        Observable<AliPayResponse> submitAliReward(String code, String userID, String shuoshuoID, String orderID, String useAccountReward, String note, String type, String pictureCodes, String picDescribe, String accountObject, int isDefault, int isDelete);

        //提交支付宝打赏
        Observable<AliPayResponse> createAliReward(String code, String userID, String shuoshuoID);

        //取消打赏
        Observable<MessageResponse> cancelReward(String code, String userID, String shuoshuoID, String number, String total);

        //标记为已打赏
        Observable<MessageResponse> markReward(String code, String userID, String shuoshuoID, String number, String total);
    }

}
