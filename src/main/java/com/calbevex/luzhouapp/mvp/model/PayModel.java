/*
 * Activity-scoped model for paying and handling orders, backed by one IMy service obtained at
 * construction. fetchMyDeals reuses requestMyBuy, the same call DealsModel.getMyBuy makes.
 * createWxOrder and createAliOrder pass token, coupon number and pay type to requestWechatPay or
 * requestAliPay, and the Ali variant also sends a remark. cancelOrder forwards to
 * requestOrderPayInq.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.calbevex.luzhouapp.mvp.contract.MyDealContract;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.AliPayResponse;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MyDealResult;
import com.calbevex.luzhouapp.mvp.model.entity.WXPayResponse;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.di.scope.ActivityScope
public class PayModel extends com.jess.arms.mvp.BaseModel implements MyDealContract.Model {

    /**
     * Gson and Application are cleared in onDestroy(); myService is kept.
     */
    private Gson gson;
    private Application application;
    private IMy myService;

    @Inject
    public PayModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        // Obtained once and used by all four request methods.
        myService = repositoryManager.obtainRetrofitService(IMy.class);
    }

    @Override
    public Observable<BaseJson<MyDealResult>> fetchMyDeals(String token, int page) {
        return myService.requestMyBuy(token, page);
    }

    @Override
    public Observable<WXPayResponse> createWxOrder(String token, String couponNo, String payType) {
        // The last argument is a fixed 0 the caller cannot change; createAliOrder sends the same 0
        // after the remark.
        return myService.requestWechatPay(token, couponNo, payType, 0);
    }

    @Override
    public Observable<AliPayResponse> createAliOrder(String token, String couponNo, String payType,String remark) {
        return myService.requestAliPay(token, couponNo, payType,remark, 0);
    }

    @Override
    public Observable<BaseMainClass> cancelOrder(String token, String orderid, String orderType) {
        // Passes token, order id and order type to requestOrderPayInq in that order.
        return myService.requestOrderPayInq(token, orderid, orderType);
    }

    //释放引用
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
