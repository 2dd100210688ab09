/*
 * Passes each intent it receives to the WeChat SDK, which calls onResp. Pay results become tagged
 * EventBus posts, and the screen finishes after every response.
 */
package com.calbevex.luzhouapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

/**
 * WeChat opens this screen with the result of a payment PayHelper sent; it hands the result to the
 * screen that paid ("WeChatCallBack" when paid, "WeChatErrorCallBack" otherwise) and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Results reaching a fresh instance arrive here; those reaching a running one arrive in
        // onNewIntent.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current when an existing instance receives a new result.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.e("微信支付 errCode : " + resp.errCode);
        // Responses of other types are only logged, but they still close the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post("", "WeChatCallBack");
            } else {
                // The concatenation turns a null errStr into the text "null" rather than posting
                // null.
                EventBus.getDefault().post("" + resp.errStr, "WeChatErrorCallBack");
            }
        }
        finish();
    }
}
