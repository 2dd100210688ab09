package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calbevex.luzhouapp.mvp.contract.RecommendPayContract;
import com.calbevex.luzhouapp.mvp.model.entity.AliPayResponse;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.WXPayResponse;
import com.calbevex.luzhouapp.mvp.ui.utils.PayDialogHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.tencent.mm.opensdk.modelpay.PayReq;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for recommendation payments: one server-side submission path plus WeChat and Alipay
 * order paths, and a price lookup.
 */
@com.jess.arms.a.c.b_2
public class PayPresenter2 extends com.jess.arms.d.b_2<RecommendPayContract.Model, RecommendPayContract.View2> {
    private me.jessyan.rxerrorhandler.a.a_2 errorHandler;
    private Application mApplication;
    private com.jess.arms.widget.imageloader.c mIimageLoader;
    private com.jess.arms.c.c mAppManager;

    @Inject
    public PayPresenter2(RecommendPayContract.Model model, RecommendPayContract.View2 rootView, me.jessyan.rxerrorhandler.a.a_2 handler, Application application, com.jess.arms.widget.imageloader.c iImageLoader, com.jess.arms.c.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.mApplication = application;
        this.mIimageLoader = iImageLoader;
        this.mAppManager = appManager;


    }

    /**
     * Submits the recommendation directly, with no third-party payment step. A response code of
     * "0000" counts as success. Any other code shows the server's msg text instead.
     */
    public void recommend(String publishType, String target, String price, String bookId, int amount, int position, double currentMoney, int count, double totalMoney, String device, String pay, double payMoney) {

        // The last two arguments are 0, 0 here, while the WeChat and Alipay paths pass 1, 1 and 1,
        // 2. Keep each pair with its own path.
        c_3.submitRecommend(publishType, bookId, UserInfoHelper.getUid(), amount, position, currentMoney, count, totalMoney, payMoney, 0, 0)
                .retryWhen(new me.jessyan.rxerrorhandler.b.c(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> d.loading())
                .doAfterTerminate(() -> d.dismiss())
                .subscribe(new Subscriber() {

                    @Override
                    public void onCompleted() {
                        com.blankj.utilcode.util.t.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.blankj.utilcode.util.t.e(e.toString());
                    }

                    @Override
                    public void onNext(Object whatever) {
                        handleResponse((MessageResponse) whatever);
                    }

                    // Only the exact string "0000" is treated as success, so codes such as "0" or
                    // "000" go to the error dialog.
                    public void handleResponse(MessageResponse whatever) {
                        if (whatever.code.equals("0000")) {
                            d.recommentSuccess();
                        } else {
                            d.showErrorDialog(whatever.msg);
                        }
                    }
                });
    }

    /**
     * Asks the server for a WeChat order, then hands the signed request to PayDialogHelper. The
     * outcome of the payment itself is not seen here.
     */
    public void payWeChat(String bookId, String publishType, String target, String promotionId, int amount, int position, double currentMoney, int count, double totalMoney, double payMoney) {
        String uid = UserManager.getInstance().getUserId();
        c_3.submitWxRecommend(publishType, target, bookId, promotionId, uid, amount, position, currentMoney, count, totalMoney, payMoney, 1, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> d.loading())
                .doAfterTerminate(() -> d.dismiss())
                .compose(com.jess.arms.e.k.b(d))
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2<WXPayResponse>(errorHandler) {
                    @Override
                    public void onNext(WXPayResponse wxPayResponse) {
                        handleResponse(wxPayResponse);
                    }

                    public void handleResponse(WXPayResponse wxPayResponse) {
                        // A response without a data payload cannot build a PayReq, so only a
                        // message is shown and no payment is started.
                        if (wxPayResponse.data != null) {
                            PayReq req = wxPayResponse.data.clonPayReq();
                            PayDialogHelper.getInstance().sendWechatPay(d.getActivity(), req);
                        } else {
                            d.showMessage("推荐失败");
                        }

                    }
                });
    }

    /**
     * Same flow as payWeChat, but the server returns the Alipay order as a single string in data.
     */
    public void payAliPay(String promotionId, String publishType, String target, String bookId, String price, int amount, int position, double currentMoney, int count, double totalMoney, double payMoney) {
        String uid = UserManager.getInstance().getUserId();
        c_3.submitAliRecommend(publishType, target, bookId, promotionId, price, uid, amount, position, currentMoney, count, totalMoney, payMoney, 1, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> d.loading())
                .doAfterTerminate(() -> d.dismiss())
                .compose(com.jess.arms.e.k.b(d))
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2<AliPayResponse>(errorHandler) {
                    @Override
                    public void onNext(AliPayResponse s) {
                        handleResponse(s);
                    }

                    public void handleResponse(AliPayResponse s) {
                        // Both null and "" count as no order, so the Alipay call is never made
                        // with an empty string.
                        if (!TextUtils.isEmpty(s.data)) {
                            PayDialogHelper.getInstance().payWithAlipay(d.getActivity(), s.data);
                        } else {
                            MyToast.showError("推荐失败");
                        }
                    }
                });
    }

    /**
     * Fetches the recommendation price. On a non-"0000" code it only calls hideLoading, and no
     * price is set.
     */
    public void loadPrice() {
        c_3.loadRecommendInfo()
                .retryWhen(new me.jessyan.rxerrorhandler.b.c(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseMainClass>() {

                    @Override
                    public void onCompleted() {
                        com.blankj.utilcode.util.t.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.blankj.utilcode.util.t.e(e.toString());
                    }

                    @Override
                    public void onNext(BaseMainClass response) {
                        handleInfo(response);
                    }

                    public void handleInfo(BaseMainClass response) {
                        if (response.getCode().equals("0000")) {
                            d.setPrice(response.getData());
                        } else {
                            d.hideLoading();
                        }
                    }
                });


    }
    /**
     * Drops the references this presenter holds, after super.b() has run.
     */
    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.mAppManager = null;
        this.mIimageLoader = null;
        this.mApplication = null;
    }
}
