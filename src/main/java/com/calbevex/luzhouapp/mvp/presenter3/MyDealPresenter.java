/*
 * Drives the user's deal list and the actions on a deal: paged loading into a MyBuyAdapter, Alipay
 * and WeChat payment, and order cancellation. requestMyDeals, composeResult and getSubscriber form
 * one paging pipeline that shares pageNum and the adapter. requestAliPay, requestWeChatPay and
 * submitInfo each run their own one-off request. Each payment request first asks the model for
 * order data, then hands it to the payment SDK on the view's activity. An Alipay success is also
 * posted on the default EventBus. A completed cancellation asks the view to refresh itself.
 */
package com.calbevex.luzhouapp.mvp.presenter3;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.contract.MyDealContract;
import com.calbevex.luzhouapp.mvp.model.entity.AliPayResponse;
import com.calbevex.luzhouapp.mvp.model.entity.AliPayResult;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MyDealResult;
import com.calbevex.luzhouapp.mvp.model.entity.WXPayResponse;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.MyBuyAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.PayDialogHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@com.jess.arms.di.scope.ActivityScope
public class MyDealPresenter extends com.jess.arms.mvp.BasePresenter<MyDealContract.Model, MyDealContract.View2> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;


    /**
     * Built with the application, the view's activity and the model as well as the backing list.
     */
    private MyBuyAdapter adapter;
    /**
     * Raw list shared with the adapter as its data source; rows reach it through the adapter, not
     * directly.
     */
    private List dealList = new ArrayList();
    /**
     * Starts at 1, so a load-more before any refresh still fetches the first page; each delivered
     * page moves it up by one.
     */
    private int pageNum = 1;

    @Inject
    public MyDealPresenter(MyDealContract.Model model, MyDealContract.View2 view, me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler, Application application, com.jess.arms.widget.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, view);
        this.errorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        // mRootView.getActivity is called here, so the view must already be attached; super has
        // stored it by this point.
        adapter = new MyBuyAdapter(R.layout.item_my_buy, dealList, application, mRootView.getActivity(), mModel);
        mRootView.bindAdapter(adapter);
    }

    /**
     * true reloads from page 1 and replaces the rows; false appends the page that pageNum points
     * at.
     */
    public void requestMyDeals(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }

        // getUidOrOne supplies the user id for the query; the result then runs through the retry,
        // threading, unwrapping and lifecycle steps in transformResult.
        mModel
                .fetchMyDeals(UserInfoHelper.getInstance().getUidOrOne(), pageNum)

                .compose(composeResult(isRefresh))
                .subscribe(getSubscriber(isRefresh));
    }

    public void requestAliPay(String outTradeNo, String money, String subject) {
        // Asks at runtime for phone-state access. A denial only shows a message, and the order
        // request below starts right away without waiting for this answer.
        mRootView.getPermissions().request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object granted) {
                        checkPermission((Boolean) granted);
                    }
                    public void checkPermission(Boolean granted) {
                        if(!granted) {
                            mRootView.showMessage("获取权限失败");
                            return;
                        }
                    }
                });
        // Order creation runs on an io thread, and its response is reduced to the pay string, or
        // to null when the server reports failure.
        mModel
                .createAliOrder(outTradeNo, money, subject, UserInfoHelper.getInstance().getUidOrOne())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<AliPayResponse, String>() {
                    @Override
                    public String call(AliPayResponse aliPayResponse) {
                        return extractPayData(aliPayResponse);
                    }

                    public String extractPayData(AliPayResponse payResponse) {
                        if (payResponse.isSuccess()) {
                            return payResponse.data;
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

                    }
                })

                .compose(com.jess.arms.utils.RxUtils.<String>bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String s) {
                        handlePayInfo(s);
                    }

                    // A null or empty string from a failed order skips the payment step entirely.
                    public void handlePayInfo(final String payInfo) {
                        if (!TextUtils.isEmpty(payInfo)) {

                            com.blankj.utilcode.util.LogUtils.e("s:" + payInfo);
                            // Observable.just(1) only serves as a trigger, so the blocking payV2
                            // call runs on an io thread and its result comes back on the main
                            // thread.
                            Observable.just(1).map(new Func1<Integer, Map<String, String>>() {
                                @Override
                                public Map<String, String> call(Integer integer) {
                                    return runAlipayTask(integer);
                                }

                                public Map<String, String> runAlipayTask(Integer integer) {
                                    PayTask payTask = new PayTask(mRootView.getActivity());

                                    // payV2 opens the Alipay checkout on the view's activity and
                                    // blocks until it returns a result map; true is its
                                    // show-loading flag.
                                    Map<String, String> result = payTask.payV2(payInfo, true);
                                    return result;
                                }
                            })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<Map<String, String>>() {
                                        @Override
                                        public void call(Map<String, String> stringStringMap) {
                                            showAlipayResult(stringStringMap);
                                        }

                                        public void showAlipayResult(Map<String, String> result) {
                                            // AliPayResult parses the raw map, and only
                                            // resultStatus decides the outcome. "9000" shows a
                                            // success toast and posts the result on the EventBus
                                            // for other subscribers; any other value shows a
                                            // failure toast.
                                            AliPayResult aliPayResult = new AliPayResult(result);
                                            String resultInfo = aliPayResult.getResult();
                                            String resultStatus = aliPayResult.getResultStatus();
                                            if (TextUtils.equals(resultStatus, "9000")) {
                                                MyToast.showSuccess("支付成功");
                                                EventBus.getDefault().post(aliPayResult);

                                            } else {
                                                MyToast.showError("支付失败");
                                            }

                                        }

                                    });


                        }
                    }

                });
    }

    /**
     * Sends a cancellation with the order id and reason. The view is refreshed from onCompleted,
     * which RxJava calls only when the stream ends without an error.
     */
    public void submitInfo(String eid, String reason) {


        // This stream uses a plain Subscriber with no lifecycle binding and no RxErrorHandler, so
        // errors are only logged.
        mModel
                .cancelOrder(eid, reason, UserInfoHelper.getInstance().getUidOrOne())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Subscriber<BaseMainClass>() {
                    @Override
                    public void onCompleted() {
                        mRootView.refreshPresenter();
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.blankj.utilcode.util.LogUtils.e("send " + " onError" + e.toString());
                    }

                    @Override
                    public void onNext(BaseMainClass bmc) {
                        logResult(bmc);

                    }

                    // Logs the response code, message and data without checking them, so the
                    // refresh in onCompleted happens whatever code the server returned.
                    public void logResult(BaseMainClass bmc) {
                        com.blankj.utilcode.util.LogUtils.e("" + bmc.getCode());
                        com.blankj.utilcode.util.LogUtils.e("" + bmc.getMsg());
                        com.blankj.utilcode.util.LogUtils.e("" + bmc.getData());
                    }
                });


    }

    /**
     * Creates a WeChat order for the trade number and amount with the fixed isDeal value "1", then
     * starts the WeChat payment from the returned parameters.
     */
    public void requestWeChatPay(String outTradeNo, String money) {
        String isDeal = "1";
        mModel
                .createWxOrder(outTradeNo, money, isDeal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<WXPayResponse, WXPayResponse.WeChatPay>() {
                    public WXPayResponse.WeChatPay call(WXPayResponse weChatPayResponse) {
                        return extractWeChatData(weChatPayResponse);
                    }

                    public WXPayResponse.WeChatPay extractWeChatData(WXPayResponse payResponse) {
                        // A failed response maps to null, and startWeChatPay then skips it.
                        if (payResponse.isSuccess()) {
                            return payResponse.data;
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

                    }
                })

                .compose(com.jess.arms.utils.RxUtils.<WXPayResponse.WeChatPay>bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<WXPayResponse.WeChatPay>(errorHandler) {
                    @Override
                    public void onNext(WXPayResponse.WeChatPay weChatPay) {
                        startWeChatPay(weChatPay);
                    }

                    public void startWeChatPay(WXPayResponse.WeChatPay weChatPay) {

                        if (weChatPay != null) {
                            // clonPayReq turns the server data into the SDK's PayReq, which
                            // PayDialogHelper sends from the view's activity.
                            PayReq request = weChatPay.clonPayReq();
                            PayDialogHelper.getInstance().sendWechatPay(mRootView.getActivity(), request);
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    private <T> Observable<List<T>> transformResult(boolean isRefresh, Observable<BaseJson<T>> observable) {
        // Up to three retries with a delay between tries, the request on an io thread, the result
        // on the main thread, then unwrapping into a list by extractResult.
        return observable.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(MyDealPresenter::extractResult)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {

                        // Only refreshes show loading, so only they hide it once the stream
                        // completes or fails.
                        if (isRefresh) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.<List<T>>bindToLifecycle(mRootView));
    }

    /**
     * Lets requestMyDeals apply transformResult with compose while passing the refresh flag along.
     */
    public <T> Observable.Transformer<BaseJson<T>, List<T>> composeResult(final boolean isRefresh) {
        return observable -> MyDealPresenter.this.transformResult(isRefresh, observable);
    }

    /**
     * Returns an empty list when the response is not a success.
     */
    private static <T> List<T> extractResult(BaseJson<T> json) {
        if (json.isSuccess()) {
            return json.data.result;
        } else {
            return new ArrayList<T>();
        }
    }

    @NonNull
    private me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<MyDealResult>> getSubscriber(final boolean isRefresh) {
        me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<MyDealResult>> subscriber = new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<MyDealResult>>(errorHandler) {
            @Override
            public void onNext(List<MyDealResult> result) {
                handleDeals(result);
            }

            public void handleDeals(List<MyDealResult> deals) {

                // Advances even on an empty page: a refresh fetches 1 and leaves 2 whether or not
                // rows arrived.
                pageNum++;
                if (isRefresh) {
                    // An empty refresh clears the old rows and shows the empty state.
                    if (deals.isEmpty()) {
                        com.blankj.utilcode.util.LogUtils.e("isEmpty");
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        mRootView.empty();
                    } else {
                        // Old rows are cleared before setNewData swaps in the new page, and
                        // loading is hidden here as well as after termination.
                        adapter.getData().clear();
                        adapter.setNewData(deals);
                        mRootView.hideLoading();
                    }
                } else if (deals.isEmpty()) {
                    // An empty load-more page ends paging; a non-empty one is appended and the
                    // load-more footer reset.
                    adapter.loadMoreEnd();
                } else {
                    adapter.addData((Collection) deals);
                    adapter.loadMoreComplete();
                }

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable throwable) {
                // The RxErrorHandler sees the error first. Then a failed load-more marks the
                // footer failed, while a failed refresh hides loading and shows a message chosen
                // by whether the cause is a ConnectException.
                super.onError(throwable);
                if (!isRefresh) {
                    adapter.loadMoreFail();
                } else {
                    mRootView.hideLoading();

                    if (throwable instanceof ConnectException) {
                        mRootView.showMessage("网络连接失败");
                    } else
                        mRootView.showMessage("好像断网");
                }
            }
        };
        return subscriber;
    }
}
