/*
 * Runs two-step payment requests and hands the resulting order to the WeChat or Alipay payment
 * flow in PayDialogHelper. Each pay method first submits the payment to the model. It then feeds
 * that response's data into a second model call that creates the platform order. Both calls run on
 * the IO scheduler and the result arrives on the main thread. A loading indicator is shown at
 * subscription and hidden after success or error, and the subscription is tied to the view's
 * lifecycle.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.calbevex.luzhouapp.mvp.contract.PayContract;
import com.calbevex.luzhouapp.mvp.model.entity.AliPayResponse;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.WXPayResponse;
import com.calbevex.luzhouapp.mvp.ui.utils.PayDialogHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.tencent.mm.opensdk.modelpay.PayReq;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@com.jess.arms.di.scope.FragmentScope
public class PayPresenter extends BasePresenter<PayContract.Model, PayContract.View2> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private AppManager appManager;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;

    @Inject
    public PayPresenter(PayContract.Model model, PayContract.View2 rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler handler
            , Application application
            , com.jess.arms.widget.imageloader.ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.appManager = appManager;
        this.imageLoader = imageLoader;
    }

    /**
     * 请求支付
     */
    public void payWithWeChat(String commentId
            , int payType
            , String score
            , String content
            , String payPassword
            , String accessToken
            , String deviceToken
            , String platformId
            , String version) {
        // The same token is passed in two argument positions of submitPayment and again to
        // createWxPayOrder. It is final because the anonymous flatMap function reads it.
        final String token = UserManager.getInstance().getToken();
        mModel.submitPayment(commentId,token,payType,token,score,content,payPassword,accessToken,deviceToken)
                .flatMap(new Func1<MessageResponse, Observable<WXPayResponse>>() {
                    @Override
                    public Observable<WXPayResponse> call(MessageResponse messageResponse) {
                        return createWxOrder(messageResponse);
                    }

                    public Observable<WXPayResponse> createWxOrder(MessageResponse messageResponse) {
                        return mModel.createWxPayOrder(token, platformId, version, messageResponse.data);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WXPayResponse>(errorHandler) {
                    @Override
                    public void onNext(WXPayResponse wxPayResponse) {
                        handleWxResponse(wxPayResponse);
                    }

                    public void handleWxResponse(WXPayResponse wxPayResponse) {
                        // 调起微信支付
                        if (wxPayResponse.isSuccess()) {
                            // Only a successful response builds the PayReq via clonPayReq and
                            // hands it, with the view's activity, to PayDialogHelper. An
                            // unsuccessful one does nothing here.
                            final PayReq req = wxPayResponse.data.clonPayReq();
                            PayDialogHelper.getInstance().sendWechatPay(mRootView.getActivity(), req);
                        }
                    }
                });
    }

    /**
     * 调起支付宝支付
     */
    public void payWithAliPay(final String accessToken
            , final String deviceToken
            , final String platformId
            , String commentId
            , int payType
            , String score
            , String content
            , String version
            , String price
            , String payPassword) {
        final String token = UserManager.getInstance().getToken();
        mModel.submitPayment(commentId,token,payType,token,score,content,version,price,payPassword)
                .flatMap(new Func1<MessageResponse, Observable<AliPayResponse>>() {
                    @Override
                    public Observable<AliPayResponse> call(MessageResponse messageResponse) {
                        return createAliOrder(messageResponse);
                    }

                    public Observable<AliPayResponse> createAliOrder(MessageResponse messageResponse) {
                        // The Alipay order is created from the submit response's data together
                        // with the token, access, device and platform values.
                        return mModel.createAliPay(token, accessToken, deviceToken, platformId, messageResponse.data);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AliPayResponse>(errorHandler) {
                    @Override
                    public void onNext(AliPayResponse aliPayResponse) {
                        handleAliResponse(aliPayResponse);
                    }

                    public void handleAliResponse(AliPayResponse aliPayResponse) {
                        if (aliPayResponse.isSuccess()) {
                            // aliPayResponse.data is passed straight to PayDialogHelper with the
                            // view's activity. A failed response starts no payment from here.
                            PayDialogHelper.getInstance().payWithAlipay(mRootView.getActivity(), aliPayResponse.data);
                        }
                    }

                });
    }

    /**
     * Clears the stored dependencies after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }
}
