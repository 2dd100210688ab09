/*
 * Implements RewardContract's model: it fetches reward users, creates WX and Ali payments, submits
 * reward orders and reaches several RewardUser endpoints. Each method makes one DetailService call
 * and returns its Observable unchanged; the WX and Ali submit methods fix their trailing integer
 * arguments to constants, and the WX one also reads the current uid from UserInfoHelper. The
 * service is resolved once in the constructor and is kept after onDestroy, which clears only the
 * Gson and Application references.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.calbevex.luzhouapp.mvp.model.api.service.DetailService;
import com.calbevex.luzhouapp.mvp.model.entity.AliPayResponse;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.RewardUser;
import com.calbevex.luzhouapp.mvp.model.entity.WXPayResponse;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;

import javax.inject.Inject;

import com.calbevex.luzhouapp.mvp.contract.RewardContract;

import rx.Observable;

/**
 * 打赏用户
 */

@com.jess.arms.di.scope.FragmentScope
public class RewardModel extends com.jess.arms.mvp.BaseModel implements RewardContract.Model {
    /**
     * Gson and Application are kept only to be released in onDestroy().
     */
    private Gson mGson;
    private Application mApplication;
    private DetailService detailService;

    @Inject
    public RewardModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
        detailService = repositoryManager.obtainRetrofitService(DetailService.class);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * rewardId is the third string passed to requestRewardUsers; the result is
     * BaseJson<RewardUser>.
     */
    @Override
    public Observable<BaseJson<RewardUser>> fetchRewardUsers(String uid, String token, String rewardId) {
        return   detailService.requestRewardUsers(uid,token,rewardId);
    }

    /**
     * Shares the two-argument requestWechatPay with OrderModel and PayModel2.
     */
    @Override
    public Observable<WXPayResponse> createWxReward(String uid, String token) {
        return detailService.requestWechatPay(uid,token);
    }

    /**
     * rewardId becomes the third argument of the three-argument requestAliPay, the same call
     * OrderModel.createAliPayOrder and PayModel2.createAliPay make.
     */
    @Override
    public Observable<AliPayResponse> createAliReward(String uid, String token, String rewardId) {
        return         detailService.requestAliPay(uid,token,rewardId);
    }

    /**
     * UserInfoHelper's uid is read at call time; token goes second and splatingMoney fifth, and the last
     * three arguments are the constant 1.
     */
    @Override
    public Observable<WXPayResponse> submitWxReward(String uid, String token, String itemId, String splatingMoney, String morality, String remark, String fee, String deductible, int PostId, int orderType) {
  return detailService.requestWechatBuyPay(uid,token, UserInfoHelper.getUid(),itemId,splatingMoney,morality,remark,fee,deductible,1,1,1);
    }

    /**
     * The last three arguments sent to requestAliBuyPay are the constants 1, 2 and 1.
     */
    @Override
    public Observable<AliPayResponse> submitAliReward(String aliAppId, String cmbAppId, String unionAppId, String shrinkage, String amount, String signature, String callbackUrl, String moveSustenance, String createMoney, String fee, int postId, int externalType) {
        return            detailService.requestAliBuyPay(aliAppId,cmbAppId,unionAppId,shrinkage,amount,cmbAppId,callbackUrl,moveSustenance,createMoney,fee,1,2,1);
}

    /**
     * Four strings go to requestPay in the order received.
     */
    @Override
    public Observable<MessageResponse> sendRewardNote(String aliAppId, String cmbAppId, String unionAppId, String hbFee) {
        return detailService.requestPay(aliAppId,cmbAppId,unionAppId,hbFee);
    }

    /**
     * Unlike the two submit methods above, this one forwards its int postId and accountLayer to
     * headlineRewardUser as given.
     */
    @Override
    public Observable<MessageResponse> submitReward(String uid, String token, String itemId, String splatingMoney, String morality, String remark, int postId, int accountLayer) {
        return detailService.headlineRewardUser(uid,token,itemId,splatingMoney,morality,remark,postId,accountLayer);
    }

    /**
     * sendReward, cancelReward and markReward each pass the same five strings, in order, to a
     * separate RewardUser endpoint: secretRewardUser, shopRewardUser and commodityRewardUser.
     */
    @Override
    public Observable<MessageResponse> sendReward(String aliAppId, String cmbAppId, String unionAppId, String shrinkage, String remark) {
        return       detailService.secretRewardUser(aliAppId,cmbAppId,unionAppId,shrinkage,remark);
    }

    @Override
    public Observable<MessageResponse> cancelReward(String aliAppId, String cmbAppId, String unionAppId, String shrinkage, String remark) {
        return        detailService.shopRewardUser(aliAppId,cmbAppId,unionAppId,shrinkage,remark);
    }

    @Override
    public Observable<MessageResponse> markReward(String aliAppId, String cmbAppId, String unionAppId, String shrinkage, String remark) {
        return  detailService.commodityRewardUser(aliAppId,cmbAppId,unionAppId,shrinkage,remark);
    }

    /**
     * The int third argument keeps its type through to requestCare, the endpoint
     * DetailModel2.likeItem also calls.
     */
    @Override
    public Observable<MessageResponse> updateRewardCount(String aliAppId, String cmbAppId, int unionAppId) {
        return detailService.requestCare(aliAppId,cmbAppId,unionAppId);
    }

}
