/*
 * Serves PayContract with order lookup, WX and Ali payment creation and order submission requests.
 * Each method makes one DetailService call, passing every argument in the order received, and
 * returns the resulting Observable unchanged. The service is obtained once in the constructor and
 * used by all six methods.
 */
package com.calbevex.luzhouapp.mvp.model;

import com.calbevex.luzhouapp.mvp.model.api.service.DetailService;
import com.calbevex.luzhouapp.mvp.model.entity.AliPayResponse;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.WXPayResponse;

import javax.inject.Inject;

import com.calbevex.luzhouapp.mvp.contract.PayContract;

import rx.Observable;

/**
 * 支付
 */

@com.jess.arms.di.scope.FragmentScope
public class OrderModel extends com.jess.arms.mvp.BaseModel implements PayContract.Model {
    private DetailService detailService;

    @Inject
    public OrderModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Resolved after super(), so the field is set before any contract method can be called.
        detailService = repositoryManager.obtainRetrofitService(DetailService.class);

    }

    @Override
    public Observable<BaseMainClass> queryOrder(String memberId, String mobile, String content) {
        return  detailService.requestOrderPayInq(memberId,mobile,content);
    }

    /**
     * The two-argument requestWechatPay is the same call PayModel2.createWxPay and
     * RewardModel.createWxReward use.
     */
    @Override
    public Observable<WXPayResponse> createWxPay(String mobile, String content) {
        return detailService.requestWechatPay(mobile,content);

    }

    @Override
    public Observable<AliPayResponse> createAliPayOrder(String memberId, String mobile, String content) {
        return     detailService.requestAliPay(memberId,mobile,content);     }

    /**
     * goodsId is the only int; the eight other values, price included, are strings that reach
     * commodityOrder exactly as the caller formatted them, with no conversion here.
     */
    @Override
    public Observable<MessageResponse> submitPayment(String memberId, String mobile, int goodsId, String walletType, String deductWalletType, String content, String orderPrice, String switcBuy, String type) {
        return  detailService.commodityOrder(memberId,mobile,goodsId,walletType,deductWalletType,content,orderPrice,switcBuy,type);
    }

    @Override
    public Observable<WXPayResponse> createWxPayOrder(String memberId, String mobile, String goodsId, String type) {
        return detailService.requestOrderWXPay(memberId,mobile,goodsId,type);
    }

    @Override
    public Observable<AliPayResponse> createAliPay(String memberId, String mobile, String goodsId, String remark, String amount) {
        return  detailService.requestOrderAliPay(memberId,mobile,goodsId,remark,amount);
    }

}
