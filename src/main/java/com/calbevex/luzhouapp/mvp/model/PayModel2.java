/*
 * Provides the RecommendPayContract model: submitting a recommend order, WX and Ali payments for
 * it, a wallet payment and a price query. Each method makes one DetailService call and returns its
 * Observable unchanged; the WX and Ali submit methods also read the current uid from
 * UserInfoHelper at call time and add a trailing constant 4. The service is resolved once in the
 * constructor and shared by all methods.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.calbevex.luzhouapp.mvp.model.api.service.DetailService;
import com.calbevex.luzhouapp.mvp.model.entity.AliPayResponse;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.WXPayResponse;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;

import javax.inject.Inject;

import com.calbevex.luzhouapp.mvp.contract.RecommendPayContract;

import rx.Observable;

/**
 * 支付
 */

@com.jess.arms.di.scope.FragmentScope
public class PayModel2 extends com.jess.arms.mvp.BaseModel implements RecommendPayContract.Model {
    private Gson mGson;
    private Application mApplication;
    private DetailService detailService;

    /**
     * Gson and Application are kept as fields only so that onDestroy() can clear them.
     */
    @Inject
    public PayModel2(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
        detailService = repositoryManager.obtainRetrofitService(DetailService.class);

    }

    /**
     * Runs BaseModel's teardown, then clears the two held references; detailService stays set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * All eleven arguments go to recommenOrder in order; orderPrice, duration and expiredTime are
     * doubles and the ids and flags ints, unconverted here.
     */
    @Override
    public Observable<MessageResponse> submitRecommend(String memberId, String mobile, String type, int goodsId, int goodType, double orderPrice, int isHot, double duration, double expiredTime, int sellerId, int memberType) {
        return detailService.recommenOrder(memberId,mobile,type,goodsId,goodType,orderPrice,isHot,duration,expiredTime,sellerId,memberType);
    }

    @Override
    public Observable<WXPayResponse> submitWxRecommend(String memberId, String mobile, String sellerId, String name, String remark, int goodsId, int categoryId, double orderPrice, int sellerMemberId, double walletPrice, double canPayPrice, int orderType, int postId) {
        // The uid from UserInfoHelper is inserted third, between mobile and sellerId, and the
        // constant 4 is added after postId.
        return detailService.weixin_Pay_TuijianInq(memberId,mobile,UserInfoHelper.getUid(),sellerId,  name,  remark,  goodsId,  categoryId,
                 orderPrice  ,sellerMemberId,walletPrice,canPayPrice,   orderType  ,postId, 4);
    }

    @Override
    public Observable<AliPayResponse> submitAliRecommend(String memberId, String mobile, String sellerId, String name, String remark, String memberSellerId, int goodsId, int categoryId, double orderPrice, int sellerMemberId, double walletPrice, double canPayPrice, int orderType, int postId) {
        // Here the uid from UserInfoHelper goes fourth, after sellerId rather than before it as in
        // the WX call, and 4 again follows postId.
        return detailService.requestAliBuyPayTuijian(memberId,mobile,sellerId,UserInfoHelper.getUid(),name,remark,memberSellerId,goodsId,categoryId,
    orderPrice,sellerMemberId,walletPrice,canPayPrice,orderType,postId,4);
    }

    @Override
    public Observable<WXPayResponse> createWxPay(String memberId, String mobile) {
        return detailService.requestWechatPay(memberId,mobile);
    }

    /**
     * Arguments reach requestAliPay as mobile, memberId, remark, the order they are declared in.
     */
    @Override
    public Observable<AliPayResponse> createAliPay(String mobile, String memberId, String remark) {
        return detailService.requestAliPay(mobile,memberId,remark);
    }

    @Override
    public Observable<BaseMainClass> queryRecommend(String memberId, String mobile, String postId, String userMobile, String currentVersion) {
        return  detailService.walletPay(memberId,mobile,postId,userMobile,currentVersion);
    }

    @Override
    public Observable<BaseMainClass> loadRecommendInfo() {
        // Takes no input and always sends the fixed string "-1" to tuijianPrice.
        return detailService.tuijianPrice("-1");
    }
}
