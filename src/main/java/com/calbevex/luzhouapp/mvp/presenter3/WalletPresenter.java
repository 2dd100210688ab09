/*
 * Runs the wallet screen and its top-ups. loadWallet fetches the balance data for the current user
 * and pushes its fields to the view. rechargeByAlipay and rechargeByWeChat ask the server for a
 * payment order and hand it to the matching payment SDK. Each server call runs on the IO scheduler
 * and is unwrapped on the main thread, yielding null when the server reports failure. Errors go to
 * the shared RxErrorHandler, and each chain is bound to the view's lifecycle. A successful Alipay
 * top-up is announced through a toast and two EventBus posts. onDestroy releases the injected
 * references.
 */
package com.calbevex.luzhouapp.mvp.presenter3;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.calbevex.luzhouapp.mvp.contract.PaymentContract;
import com.calbevex.luzhouapp.mvp.model.entity.AliPayResponse;
import com.calbevex.luzhouapp.mvp.model.entity.AliPayResult;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.model.entity.MyWalletData;
import com.calbevex.luzhouapp.mvp.model.entity.MyWalletList;
import com.calbevex.luzhouapp.mvp.model.entity.MyWalletMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.WXPayResponse;
import com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.MyWalletAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.PayDialogHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Description 钱包
 */

@ActivityScope
public class WalletPresenter extends BasePresenter<PaymentContract.PaymentModel, PaymentContract.PaymentView> {


    /**
     * Passed to every ErrorHandleSubscriber created here; it is null once onDestroy has run.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    private MyWalletAdapter adapter;
    private List items = new ArrayList<>();
    private MyWalletActivity walletActivity;
    private double money; //钱包余额
    private List<MyWalletList> walletList = new ArrayList<>();
    /**
     * Page number sent with each balance request; loadWallet(true) puts it back to 1, and
     * loadWallet(false) sends the current value.
     */
    private int pageNo = 1;
    /**
     * Loaded from the local LitePal store in the constructor. uid stays null when no InitUser row
     * exists. loadWallet takes its uid from UserManager, not from this field.
     */
    private InitUser initUser;
    private String uid;

    /**
     * Called by WalletPresenterFactory with values from its providers.
     */
    @Inject
    public WalletPresenter(PaymentContract.PaymentModel model, PaymentContract.PaymentView rootView,
                           RxErrorHandler handler, Application application, ImageLoader imageLoader,
                           com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        adapter = new MyWalletAdapter(walletList);

        // LitePal's findFirst returns null when the InitUser table is empty, hence the guard
        // below.
        initUser = DataSupport.findFirst(InitUser.class);
        if (initUser != null) {
            uid = initUser.getUid();
        }
    }


    @Override
    public void onDestroy() {
        // The base class is torn down first, then the injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadWallet(boolean isRefresh) {

        // A refresh always restarts from the first page.
        if (isRefresh) {
            pageNo = 1;
        }

        // retryWhen sits upstream of the schedulers, so a failed request is resubscribed up to 3
        // times, 3 seconds apart, before the error reaches the subscriber. The map step runs after
        // observeOn, so extractWallet executes on the main thread.
        mModel.loadPaymentBalance(UserManager.getInstance().getUid(), pageNo)
                .retryWhen(new RetryWithDelay(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<MyWalletMainClass, MyWalletData>() {
                    @Override
                    public MyWalletData call(MyWalletMainClass mwmc) {
                        return extractWallet(mwmc);
                    }
                }).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                mRootView.showLoading();//显示下拉刘的进度条

            }
        }).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                mRootView.hideLoading();
            }
        })
                .compose(com.jess.arms.utils.RxUtils.<MyWalletData>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MyWalletData>(errorHandler) {
                    @Override
                    public void onNext(MyWalletData data) {
                        showWallet(data);
                    }

                    // data can be null when the server reports failure; nothing is shown then.
                    public void showWallet(MyWalletData data) {
                        if (data == null) {
                            return;
                        }
                        com.blankj.utilcode.util.LogUtils.e("--------========-" + data.getQianbao());
                        //显示钱包余额
                        mRootView.setMoney(data.getQianbao());//显示余额
                        mRootView.setHeadView(data.getTouxiang());
                        mRootView.setBalance("" + data.getBalance());
                        mRootView.setPayments("" + data.getPayments());
                    }

                });

    }


    /**
     * Server-side failure becomes a null item rather than an error, so RxErrorHandler only sees
     * transport errors. The null is passed on to the onNext handler, which skips it.
     */
    private static MyWalletData extractWallet(MyWalletMainClass mwmc) {
        if (mwmc.isSuccess()) {
            return mwmc.getData();
        } else return null;
    }


    /**
     * Two independent chains start here: a phone-state permission request and the Alipay order
     * request. The order request does not wait for the permission result; a denial only shows a
     * message.
     */
    public void rechargeByAlipay(String money, String payWay, String orderNo) {

        mRootView.getPermissions().request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean integer) {
                        handlePermissionResult(integer);
                    }

                    public void handlePermissionResult(Boolean granted) {
                        if (!granted) {
                            //该功能需要phone的权限
                            mRootView.showMessage("获取权限失败");
                        }
                    }
                });


        // The uid comes from UserInfoHelper's getUidOrOne, not from the uid field.
        mModel.requestAliPay(money, payWay, orderNo, UserInfoHelper.getInstance().getUidOrOne())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<AliPayResponse, String>() {
                    @Override
                    public String call(AliPayResponse aliPayResponse) {
                        return extractAliPayResult(aliPayResponse);
                    }

                    // Returns the order string only when the server reports success; otherwise
                    // returns null.
                    public String extractAliPayResult(AliPayResponse aliPayResponse) {
                        if (aliPayResponse.isSuccess()) {
                            return aliPayResponse.data;
                        } else {
                            return null;
                        }

                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .doAfterTerminate(new Action0() {
                    // The view's dismiss runs after the order request completes or fails.
                    @Override
                    public void call() {
                        mRootView.dismiss();
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.<String>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String s) {
                        handleAliPayOrder(s);
                    }

                    public void handleAliPayOrder(final String orderInfo) {
                        // TextUtils.isEmpty is true for both null (server failure) and an empty
                        // string, and in that case nothing further happens and no message is
                        // shown.
                        if (!TextUtils.isEmpty(orderInfo)) {
                            com.blankj.utilcode.util.LogUtils.e("s:" + orderInfo);
                            // The value 1 only seeds the chain. Its purpose is to run the blocking
                            // payV2 call on the IO scheduler and deliver the result map on the
                            // main thread.
                            Observable.just(1)
                                    .map(new Func1<Integer, Map<String, String>>() {
                                        @Override
                                        public Map<String, String> call(Integer integer) {
                                            return payOrder(integer);

                                        }

                                        public Map<String, String> payOrder(Integer integer) {
                                            // payV2 blocks until the Alipay flow returns, which is
                                            // why this step must stay off the main thread.
                                            PayTask alipay = new PayTask(mRootView.getActivity());
                                            Map<String, String> result = alipay.payV2(orderInfo, true);
                                            return result;
                                        }
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<Map<String, String>>() {
                                        @Override
                                        public void call(Map<String, String> o) {
                                            handleAliPayResult(o);
                                        }

                                        public void handleAliPayResult(Map<String, String> o) {
                                            AliPayResult payResult = new AliPayResult(o);
                                            payResult.getResult();
                                            // A null or any non-matching status takes the failure
                                            // branch, because TextUtils.equals(null, "9000") is
                                            // false.
                                            String resultStatus = payResult.getResultStatus();
                                            // 判断resultStatus 为9000则代表支付成功
                                            if (TextUtils.equals(resultStatus, "9000")) {
                                                MyToast.showSuccess("充值成功");
                                                // The first post goes to subscribers of the
                                                // AliPayResult type. The second sends an empty
                                                // string under the "payfinish" tag.
                                                EventBus.getDefault().post(payResult);
                                                EventBus.getDefault().post("", "payfinish");
                                            } else {
                                                // 判断resultStatus 为非“9000”则代表可能支付失败
                                                MyToast.showError("充值失败");
                                            }
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Same request, unwrap and dismiss pipeline as the Alipay path, but with no permission
     * request. The outcome of the WeChat payment itself is not observed in this method.
     */
    public void rechargeByWeChat(String money, String orderNo) {

        mModel.requestWxPay(money, orderNo, UserInfoHelper.getInstance().getUidOrOne())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<WXPayResponse, WXPayResponse.WeChatPay>() {
                    @Override
                    public WXPayResponse.WeChatPay call(WXPayResponse wxPayResponse) {
                        return extractWeChatPay(wxPayResponse);
                    }

                    // Yields the WeChatPay payload on success and null otherwise; startWeChatPay
                    // ignores the null.
                    public WXPayResponse.WeChatPay extractWeChatPay(WXPayResponse wxPayResponse) {
                        if (wxPayResponse.isSuccess()) {
                            return wxPayResponse.data;
                        } else {
                            return null;
                        }

                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.dismiss();
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.<WXPayResponse.WeChatPay>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WXPayResponse.WeChatPay>(errorHandler) {
                    @Override
                    public void onNext(WXPayResponse.WeChatPay weChatPay) {
                        startWeChatPay(weChatPay);
                    }

                    public void startWeChatPay(WXPayResponse.WeChatPay weChatPay) {
                        if (weChatPay != null) {
                            com.blankj.utilcode.util.LogUtils.e("WXPayResponse.WeChatPay");
                            // The WeChatPay payload is turned into a PayReq, which is handed to
                            // PayDialogHelper together with the view's activity.
                            PayReq request = weChatPay.clonPayReq();
                            PayDialogHelper.getInstance().sendWechatPay(mRootView.getActivity(), request);
                        }
                    }
                });
    }
}
