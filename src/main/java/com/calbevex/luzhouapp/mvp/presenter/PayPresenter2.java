/*
 * Drives the paid recommendation flow for a book. Each public method sends one request through the
 * injected model, runs it on an IO thread and delivers the result on the main thread, where it
 * becomes a view call. recommend submits a plain recommendation. payWeChat and payAliPay fetch
 * payment orders and hand them to PayDialogHelper to start the WeChat or Alipay client, and
 * loadPrice fetches the price data shown before paying. The submit methods wrap their work in the
 * view's loading and dismiss calls, and failures reach either the view's error dialog or the
 * shared RxErrorHandler. onDestroy drops the injected references, so no request method should run
 * after it.
 */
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

@com.jess.arms.di.scope.FragmentScope
public class PayPresenter2 extends com.jess.arms.mvp.BasePresenter<RecommendPayContract.Model, RecommendPayContract.View2> {
    /**
     * Handed to each ErrorHandleSubscriber so that payWeChat and payAliPay failures go to the
     * app-wide handler; cleared in onDestroy.
     */
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application mApplication;
    private com.jess.arms.widget.imageloader.ImageLoader mIimageLoader;
    private com.jess.arms.integration.AppManager mAppManager;

    /**
     * Built by PayPresenter2Factory; the model and view go to BasePresenter and are used below as
     * mModel and mRootView.
     */
    @Inject
    public PayPresenter2(RecommendPayContract.Model model, RecommendPayContract.View2 rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application, com.jess.arms.widget.imageloader.ImageLoader iImageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.mApplication = application;
        this.mIimageLoader = iImageLoader;
        this.mAppManager = appManager;


    }

    public void recommend(String publishType, String target, String price, String bookId, int amount, int position, double currentMoney, int count, double totalMoney, String device, String pay, double payMoney) {

        // The uid comes from UserInfoHelper here, while the pay methods read it from UserManager.
        // The trailing 0, 0 differ from the 1, 1 and 1, 2 that the pay requests pass.
        // RetryWithDelay(3, 2) resubscribes a failing request up to 3 times with a 2-second pause,
        // so the error dialog appears only after the last try fails.
        mModel.submitRecommend(publishType, bookId, UserInfoHelper.getUid(), amount, position, currentMoney, count, totalMoney, payMoney, 0, 0)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> mRootView.loading())
                .doAfterTerminate(() -> mRootView.dismiss())
                .subscribe(new Subscriber() {

                    @Override
                    public void onCompleted() {
                        com.blankj.utilcode.util.LogUtils.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.blankj.utilcode.util.LogUtils.e(e.toString());
                        // Reached only after the retries run out; this path shows the view's
                        // dialog and does not go through RxErrorHandler.
                        mRootView.showErrorDialog("推荐失败");
                    }

                    @Override
                    public void onNext(Object whatever) {
                        // The subscriber is raw, so the item is cast here; an item of another type
                        // would throw ClassCastException inside onNext.
                        handleResponse((MessageResponse) whatever);
                    }

                    public void handleResponse(MessageResponse whatever) {
                        // "0000" is the success code; any other code shows the server's msg text
                        // in the error dialog.
                        if (whatever.code.equals("0000")) {
                            mRootView.recommentSuccess();
                        } else {
                            mRootView.showErrorDialog(whatever.msg);
                        }
                    }
                });
    }

    public void payWeChat(String bookId, String publishType, String target, String promotionId, int amount, int position, double currentMoney, int count, double totalMoney, double payMoney) {
        String uid = UserManager.getInstance().getUserId();
        // No retry here, and bindToLifecycle ends the request when the view's lifecycle ends, so
        // an order that arrives after the screen closes does not start a payment.
        mModel.submitWxRecommend(publishType, target, bookId, promotionId, uid, amount, position, currentMoney, count, totalMoney, payMoney, 1, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> mRootView.loading())
                .doAfterTerminate(() -> mRootView.dismiss())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<WXPayResponse>(errorHandler) {
                    @Override
                    public void onNext(WXPayResponse wxPayResponse) {
                        handleResponse(wxPayResponse);
                    }

                    public void handleResponse(WXPayResponse wxPayResponse) {
                        // A null data field counts as a failed order. Otherwise clonPayReq
                        // converts the order into the SDK's PayReq, which is sent with the current
                        // activity.
                        if (wxPayResponse.data != null) {
                            PayReq req = wxPayResponse.data.clonPayReq();
                            PayDialogHelper.getInstance().sendWechatPay(mRootView.getActivity(), req);
                        } else {
                            mRootView.showMessage("推荐失败");
                        }

                    }
                });
    }

    public void payAliPay(String promotionId, String publishType, String target, String bookId, String price, int amount, int position, double currentMoney, int count, double totalMoney, double payMoney) {
        String uid = UserManager.getInstance().getUserId();
        // Same chain as payWeChat, but price is forwarded as well and the order comes back as a
        // single string.
        mModel.submitAliRecommend(publishType, target, bookId, promotionId, price, uid, amount, position, currentMoney, count, totalMoney, payMoney, 1, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> mRootView.loading())
                .doAfterTerminate(() -> mRootView.dismiss())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<AliPayResponse>(errorHandler) {
                    @Override
                    public void onNext(AliPayResponse s) {
                        handleResponse(s);
                    }

                    public void handleResponse(AliPayResponse s) {
                        // An empty or null order string counts as failure and shows a toast, not
                        // the view message that payWeChat uses.
                        if (!TextUtils.isEmpty(s.data)) {
                            PayDialogHelper.getInstance().payWithAlipay(mRootView.getActivity(), s.data);
                        } else {
                            MyToast.showError("推荐失败");
                        }
                    }
                });
    }

    public void loadPrice() {
        // No loading indicator is shown and no lifecycle binding is applied. Errors left after the
        // 3 retries are only logged, so the view keeps whatever price it already had.
        mModel.loadRecommendInfo()
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseMainClass>() {

                    @Override
                    public void onCompleted() {
                        com.blankj.utilcode.util.LogUtils.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.blankj.utilcode.util.LogUtils.e(e.toString());
                    }

                    @Override
                    public void onNext(BaseMainClass response) {
                        handleInfo(response);
                    }

                    public void handleInfo(BaseMainClass response) {
                        // On any code other than "0000" the price is left unset and the view is
                        // only told to hide its loading state.
                        if (response.getCode().equals("0000")) {
                            mRootView.setPrice(response.getData());
                        } else {
                            mRootView.hideLoading();
                        }
                    }
                });


    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.mAppManager = null;
        this.mIimageLoader = null;
        this.mApplication = null;
    }
}
