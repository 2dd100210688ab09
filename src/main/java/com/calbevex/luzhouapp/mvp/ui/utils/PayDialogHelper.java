/*
 * Starts payments through the WeChat and Alipay SDKs and reports the Alipay outcome. WeChat
 * payment goes through the singleton: sendWechatPay registers the app and sends a prepared PayReq
 * only when the installed client's API level is high enough, and isWeChatInstalled scans the
 * installed packages. payWithAlipay is static; it runs the blocking Alipay call on an IO thread
 * and then, on the main thread, posts a successful result on EventBus or shows a one-button dialog
 * for any other status.
 */
package com.calbevex.luzhouapp.mvp.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.AliPayResult;
import com.calbevex.luzhouapp.mvp.ui.dialog.OneButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PayDialogHelper {

    private static PayDialogHelper instance;

    private PayDialogHelper() {
    }

    /**
     * Creates the instance lazily on the first call, checking again inside the class lock so that
     * callers racing past the first check are serialised before construction.
     */
    public static PayDialogHelper getInstance() {
        if (instance == null) {
            synchronized (PayDialogHelper.class) {
                if (instance == null) {
                    instance = new PayDialogHelper();
                }
            }
        }
        return instance;
    }

    public void sendWechatPay(Activity activity, PayReq request) {
        boolean isPaySupported;

        // A fresh API object is created and registered on every call; the app id is passed to
        // registerApp rather than to the factory.
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(activity, null);

        // 将该app注册到微信
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");

        // 微信支付所需的最低 SDK 版本
        isPaySupported = mWxApi.getWXAppSupportAPI() >= 570425345;

        // Below the minimum API level only an error toast is shown and the request is dropped; the
        // caller gets no return value either way.
        if (!isPaySupported) {
            MyToast.showError("请更新微信客户端");
        } else {
            mWxApi.sendReq(request);
        }
    }

    public boolean isWeChatInstalled(Context context) {
        PackageManager manager = context.getPackageManager();
        List<PackageInfo> pkgList = manager.getInstalledPackages(0);

        // Returns true on the first exact package-name match; a null list shows a toast, while a
        // list without the package returns false silently.
        if (pkgList != null) {
            for (int i = 0; i < pkgList.size(); i++) {
                PackageInfo info = pkgList.get(i);
                if (info.packageName.equals("com.tencent.mm"))
                    return true;
            }
        } else {
            MyToast.showError("未安装微信客户端");
        }
        return false;
    }

    public static void payWithAlipay(final Activity activity, final String payInfo) {
        // The value 1 only triggers the chain; map runs the blocking payV2 on the IO scheduler,
        // and the result is delivered on the main thread, so the dialog and the EventBus post run
        // there.
        Observable.just(1).map(new Func1<Integer, Map<String, String>>() {
            @Override
            public Map<String, String> call(Integer integer) {
                PayTask aliPay = new PayTask(activity);
                Map<String, String> resultMap = aliPay.payV2(payInfo, true);
                return resultMap;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Map<String, String>>() {
            @Override
            public void call(Map<String, String> resultMap) {
                handleResult(resultMap);
            }

            private void handleResult(Map<String, String> resultMap) {
                AliPayResult result = new AliPayResult(resultMap);
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                String resultInfo = result.getResult();
                String resultStatus = result.getResultStatus();

                // Only status 9000 counts as success; any other status, including null, takes the
                // error branch.
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 这里返回正确结果通知success
                    EventBus.getDefault().post(result);
                } else {
                    // 这里返回错误结果
                    LogUtils.e(result.toString());

                    // The message comes from the pay_cancel string resource for every non-success
                    // status.
                    new OneButtonDialog.Builder(activity)
                            .setIcon(R.mipmap.tab_window_error)
                            .setButtonText("知道了")
                            .setMessage(activity.getResources().getString(R.string.pay_cancel))
                            .create()
                            .show();
                }
            }
        });
    }
}
