/*
 * Serves a buyer's deal list and drives order actions and payments through the IMy Retrofit API.
 * convert stores each bound row's transaction id in a shared field. The confirm-finish, accept and
 * reprice helpers send whatever id that field holds when they run, and the reprice path starts
 * from dialogListener, which reads an amount from a CustomMoneyDialog. Requests run on the io
 * scheduler, deliver on the main thread, and most completions call buyActivity.refreshNo().
 * payByAlipay and payByWechat first fetch payment data from the server and then hand it to the
 * Alipay PayTask or to PayDialogHelper, and the Alipay path also reports a successful payment back
 * to the server and posts the result on EventBus.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter.my;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevex.luzhouapp.mvp.contract.MyDealContract;
import com.calbevex.luzhouapp.mvp.constant.MyConstant;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.AliPayResponse;
import com.calbevex.luzhouapp.mvp.model.entity.AliPayResult;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MyDealResult;
import com.calbevex.luzhouapp.mvp.model.entity.WXPayResponse;
import com.calbevex.luzhouapp.mvp.ui.activity.my.deal.MyBuyActivity;
import com.calbevex.luzhouapp.mvp.ui.dialog.CustomMoneyDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.PayDialogHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MyBuyAdapter extends BaseQuickAdapter<MyDealResult,BaseViewHolder> {

    /**
     * Overwritten on every convert call, so it holds the id of the row bound last, not necessarily
     * a row the user picked; confirmSellerFinish, acceptOrder and dialogListener all read it.
     */
    private String transactionId;
    /**
     * Holds the last amount read from the money dialog; reprice receives it as an argument rather
     * than reading this field.
     */
    private double price;
    private Context context;
    private MyBuyActivity buyActivity;

    private MyDealContract.Model orderListener;

    /**
     * The activity is used to build the Alipay PayTask, to tie the WeChat request to its lifecycle
     * and to refresh the list after requests end.
     */
    public MyBuyAdapter(@LayoutRes int layoutResId, @Nullable List<MyDealResult> data, Context context, MyBuyActivity activity, MyDealContract.Model orderListener) {
        super(layoutResId, data);
        this.context = context;
        this.buyActivity = activity;
        this.orderListener = orderListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDealResult deal) {
        // No views are filled here; binding a row only updates transactionId.
        transactionId = deal.getTransactionId();
    }

    /**
     * Sends the stored transactionId, picks a toast from the response code and refreshes the list
     * in onCompleted. In RxJava 1, onCompleted does not follow onError, so a failed request is
     * only logged and the list is left as it was.
     */
    private void confirmSellerFinish() {
        getApi().requestSellerFinish(transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseMainClass>() {
                    @Override
                    public void onNext(BaseMainClass baseMainClass) {
                        handleResult(baseMainClass);
                    }

                    @Override
                    public void onCompleted() {
                        buyActivity.refreshNo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("e"+e.toString());
                    }

                    public void handleResult(BaseMainClass baseMainClass){
                        // getMsg() must be non-null, since toString() is called on it before the
                        // code is checked.
                        LogUtils.e("baseMainClass"+baseMainClass.getMsg().toString());
                        // Only codes "0000" and "0001" produce a toast; any other code is just
                        // logged, apart from the refresh in onCompleted.
                        if (baseMainClass.getCode().equals("0000")){
                            MyToast.showSuccess("确认完成");
                        }
                        if (baseMainClass.getCode().equals("0001")){
                            MyToast.showError("有错误");
                        }
                    }
                });
    }

    private void acceptOrder() {
        getApi().requestJiedanInq(transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseMainClass>() {
                    @Override
                    public void onNext(BaseMainClass baseMainClass) {
                        handleResult(baseMainClass);
                    }

                    @Override
                    public void onCompleted() {
                        // The success toast is shown on completion whatever the response body
                        // says, because handleResult only logs it, and an error skips both the
                        // toast and the refresh.
                        MyToast.showSuccess("接单成功");
                        buyActivity.refreshNo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("e"+e.toString());
                    }

                    public void handleResult(BaseMainClass baseMainClass){
                        LogUtils.e("baseMainClass"+baseMainClass.getMsg().toString());
                    }
                });

    }

    /**
     * The price is sent as text by concatenation with "", so 12.5 becomes "12.5" and 12 becomes
     * "12.0". The id parameter shadows the transactionId field.
     */
    private void reprice(double price, String transactionId) {
        getApi().requestRepriceInq(price+"",transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseMainClass>() {
                    @Override
                    public void onNext(BaseMainClass baseMainClass) {
                        handleResult(baseMainClass);
                    }

                    @Override
                    public void onCompleted() {
                        MyToast.showSuccess("改价完成");
                        buyActivity.refreshNo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("e"+e.toString());
                    }

                    public void handleResult(BaseMainClass baseMainClass){
                        LogUtils.e("baseMainClass"+baseMainClass.getMsg().toString());
                    }
                });
    }
    /**
     * Dismisses the dialog before reading its amount, then reprices whichever row transactionId
     * names at that moment.
     */
    private CustomMoneyDialog.ConfirmListener dialogListener = new CustomMoneyDialog.ConfirmListener() {
        @Override
        public void onClick(CustomMoneyDialog customMoneyDialog, View view) {
            customMoneyDialog.dismiss();
            price = customMoneyDialog.getMoney();
            LogUtils.e("price"+price);
            reprice(price,transactionId);
        }
    };
    /**
     * Builds a new IMy service from RetrofitHelper's Retrofit on each call, with nothing cached
     * here.
     */
    private IMy getApi() {
        return RetrofitHelper.getRetrofit().create(IMy.class);
    }


    /**
     * ordercode, price and trasactionId are sent with the current uid from UserInfoHelper to
     * request Alipay order data. The price string is later passed unchanged to the payment report,
     * and deal supplies that report's transaction id.
     */
    public void payByAlipay(String ordercode, final String price, String trasactionId, final MyDealResult deal) {
        final IMy api = RetrofitHelper.getRetrofit().create(IMy.class);
        api.requestAliPay(ordercode, price,trasactionId, UserInfoHelper.getInstance().getUidOrOne(),0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<AliPayResponse, String>() {
                    @Override
                    public String call(AliPayResponse response) {
                        return extractData(response);
                    }
                    // A response that is not successful maps to null, and startAliPay's isEmpty
                    // check then drops it. Errors reach the empty onError, so either failure ends
                    // without any message.
                    private String extractData(AliPayResponse response) {
                        if (response.isSuccess()){
                            return response.data;
                        }
                        return null;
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
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String orderInfo) {
                        startAliPay(orderInfo);
                    }

                    public void startAliPay(final String orderInfo) {
                        // If the order data is null or empty, nothing is launched and the user
                        // sees nothing.
                        if (!TextUtils.isEmpty(orderInfo)) {
                            LogUtils.e("s:" + orderInfo);
                            // payV2 returns its result map synchronously, so it is wrapped in
                            // Observable.just(1) and run on the io scheduler, and the map comes
                            // back on the main thread for the toasts.
                            Observable.just(1).map(new Func1<Integer, Map<String, String>>() {

                                @Override
                                public Map<String, String> call(Integer integer) {
                                    PayTask alipay = new PayTask(buyActivity);
                                    Map<String, String> result = alipay.payV2(orderInfo, true);
                                    return result;
                                }
                            }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<Map<String, String>>() {
                                        @Override
                                        public void call(Map<String, String> stringStringMap) {
                                            showResult(stringStringMap);
                                        }

                                        public void showResult(Map<String, String> rawResult) {
                                            // The raw map from payV2 is wrapped in AliPayResult,
                                            // and its status alone decides which branch runs.
                                            AliPayResult aliPayResult = new AliPayResult(rawResult);
                                            aliPayResult.getResult();
                                            // Only status "9000" takes the success path; any other
                                            // status, including an empty one, shows the failure
                                            // toast and sends nothing to the server.
                                            final String resultStatus = aliPayResult.getResultStatus();
                                            // 对返回信息做检查
                                            if (TextUtils.equals(resultStatus, "9000")) {
                                                MyToast.showSuccess("支付成功");

                                                // Reports the payment with the deal's transaction id
                                                // and the price string given to payByAlipay. The
                                                // request is asynchronous, so the EventBus post
                                                // below runs as soon as it starts, not after the
                                                // server answers.
                                                api.requestOrderPayInq(deal.getTransactionId(), price, UserInfoHelper.getInstance().getUidOrOne())
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .doOnSubscribe(new Action0() {
                                                            @Override
                                                            public void call() {
                                                            }
                                                        })
                                                        .subscribe(new Subscriber<BaseMainClass>() {
                                                            @Override
                                                            public void onNext(BaseMainClass baseMainClass) {
                                                               handleResult(baseMainClass);
                                                            }

                                                            @Override
                                                            public void onCompleted() {
                                                                buyActivity.refreshNo();
                                                            }

                                                            // A failed report still tells the user the payment
                                                            // went through but the order update failed, and
                                                            // still refreshes, so the list refreshes on both
                                                            // outcomes.
                                                            @Override
                                                            public void onError(Throwable e) {
                                                                LogUtils.e("send  onError"+e.toString());
                                                                MyToast.showError("支付成功，但订单状态更新失败，请刷新或联系客服");
                                                                buyActivity.refreshNo();

                                                            }

                                                            public void handleResult(BaseMainClass baseMainClass){
                                                                LogUtils.e(""+baseMainClass.getCode());
                                                                LogUtils.e(""+baseMainClass.getMsg());
                                                                LogUtils.e(""+baseMainClass.getData());
                                                            }

                                                        });

                                                // Posted for every successful payment status,
                                                // whatever happens to the server report.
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
     * totalfee and trasactionId are sent with the current uid to request WeChat pay parameters,
     * and deal supplies the id and price stored for the payment that follows. The subscription is
     * tied to buyActivity through RxUtils.bindToLifecycle.
     */
    public void payByWechat(String totalfee, String trasactionId, final MyDealResult deal){
        RetrofitHelper.getRetrofit().create(IMy.class).requestWechatPay(totalfee, trasactionId,UserInfoHelper.getInstance().getUidOrOne(),0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<WXPayResponse, WXPayResponse.WeChatPay>() {
                    @Override
                    public WXPayResponse.WeChatPay call(WXPayResponse response) {
                        return extractPay(response);
                    }

                    // An unsuccessful response maps to null, which sendPay skips, so no payment is
                    // started.
                    public WXPayResponse.WeChatPay extractPay(WXPayResponse response) {
                        if (response.isSuccess()) {
                            return response.data;
                        }
                        return null;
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
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(buyActivity))
                .subscribe(new Subscriber<WXPayResponse.WeChatPay>() {
                    @Override
                    public void onCompleted() {
                        // Runs after onNext has handed the parameters to PayDialogHelper, and also
                        // when they were null and nothing was sent.
                        buyActivity.refreshNo();

                    }

                    // Errors are dropped here, with no message and no refresh.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(WXPayResponse.WeChatPay weChatPay) {
                        sendPay(weChatPay);
                    }

                    public void sendPay(WXPayResponse.WeChatPay weChatPay) {
                        if (weChatPay != null) {
                            // The deal's id and price go into static MyConstant fields before the
                            // request is sent; the fields are global, so a later payByWechat call
                            // overwrites them.
                            MyConstant.TRANSACTION_ID = deal.getTransactionId();
                            MyConstant.TRANSACTION_PRICE = deal.getPrice();
                            PayReq request = weChatPay.clonPayReq();
                            PayDialogHelper.getInstance().sendWechatPay(buyActivity,request);
                        }
                    }
                });
    }
}
