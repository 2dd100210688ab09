/*
 * Supplies the wallet and payment screen with balance pages, Alipay and WeChat Pay requests, and
 * recharge lookups. Each of these is forwarded to a Retrofit service obtained once from the
 * repository manager. The calls that reach the service return its Observable directly, and the two
 * pay calls append a fixed 0 as their last argument. onDestroy() drops the Gson and Application
 * references after base teardown and leaves the service in place.
 */
package com.calbevex.luzhouapp.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.calbevex.luzhouapp.mvp.contract.PaymentContract;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.AliPayResponse;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.MyWalletMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.WXPayResponse;

import javax.inject.Inject;

import rx.Observable;

/**
 * Same scope annotation as MessageModel, unlike the models marked FragmentScope.
 */
@com.jess.arms.di.scope.ActivityScope
public class WalletModel extends com.jess.arms.mvp.BaseModel implements PaymentContract.PaymentModel {
    private Gson gson;
    private Application application;

    /**
     * Obtained the same way as myService in the other models; the balance, pay and recharge calls
     * all use it.
     */
    private IMy mWallService;

    @Inject
    public WalletModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        mWallService = repositoryManager.obtainRetrofitService(IMy.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<MyWalletMainClass> loadPaymentBalance(String userId, int page) {
        // page is passed as an int next to the user id, with no range check here.
        return mWallService.getWalletData(userId,page);
    }

    @Override
    public Observable<MessageResponse> submitPayment(String userId, String amount, String payType, String remark) {
        return null;
    }

    @Override
    public Observable<AliPayResponse> requestAliPay(String userId, String amount, String payType, String payUser) {
        // Appends the fixed int 0 after payUser; for example, requestAliPay("42", "10.00", "1",
        // "me") calls the service with ("42", "10.00", "1", "me", 0), and the amount stays a
        // String.
        return mWallService.requestAliPay(userId,amount,payType,payUser,0);
    }


    @Override
    public Observable<WXPayResponse> requestWxPay(String userId, String amount, String payUser) {
        // Has the same shape as requestAliPay but takes no payType; the fixed 0 again goes last.
        return mWallService.requestWechatPay(userId,amount,payUser,0);
    }

    @Override
    public Observable<BaseMainClass> loadPaymentInfo(String userId, String rechargeId) {
        // Forwards both ids unchanged to requestRechargeInq.
        return mWallService.requestRechargeInq(userId,rechargeId);
    }

}
