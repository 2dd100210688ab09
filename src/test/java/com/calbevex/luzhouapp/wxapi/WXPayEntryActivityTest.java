/*
 * Starts RecommendActivity with a Detail under the "recommend" extra. It then opens
 * WXPayEntryActivity twice with the same cancelled PayResp bundle: first without WeChat's token
 * and checksum extras, then with those from fromWeChat. Only the second start finishes the entry
 * screen and leaves a showing dialog whose text holds pay_cancel. Finally WBShareActivity, started
 * with no extras, must be finishing right after setup.
 */
package com.calbevex.luzhouapp.wxapi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.WBShareActivity;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.RecommendActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * WeChat and Weibo callbacks: WeChat's answer to a cancelled payment reaches the paying
 * screen (the promotion screen) through the bus; the Weibo share callback closes.
 */
public class WXPayEntryActivityTest extends LuzhouTest {

    @Test
    public void cancelledPaymentReachesThePayingScreen() {
        Detail detail = new Detail();
        detail.id = "j16-wx";
        detail.title = "推广的文章";
        detail.tuijianday = "0";
        Bundle extras = new Bundle();
        extras.putParcelable("recommend", detail);
        // The promotion screen is set up and made visible first, so it already exists when the
        // payment answer arrives.
        Robolectric.buildActivity(RecommendActivity.class, new Intent().putExtras(extras)).setup().visible();
        // This is the latest dialog before any answer. The identity check later holds even if it
        // is null, and it proves that the unsigned start added no dialog.
        Dialog before = ShadowDialog.getLatestDialog();

        // An intent that does not come from WeChat is turned away by the opensdk.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.errStr = "用户取消";
        Bundle answer = new Bundle();
        // Writes errCode and errStr into the bundle under the opensdk's keys, so both starts carry
        // the same answer.
        resp.toBundle(answer);
        WXPayEntryActivity forged = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent().putExtras(answer)).setup().get();
        // The rejected intent leaves the entry screen open.
        assertFalse(forged.isFinishing());
        assertTrue(before == ShadowDialog.getLatestDialog());

        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(answer)).setup().get();
        // The signed answer is handled, and the entry screen finishes itself.
        assertTrue(entry.isFinishing());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // The dialog must contain the pay_cancel string resolved from the application's resources.
        assertTrue(visibleTexts(shown.getWindow().getDecorView())
                .contains(RuntimeEnvironment.getApplication().getString(R.string.pay_cancel)));

        // The Weibo share screen finishes during setup even without any extras.
        assertTrue(Robolectric.buildActivity(WBShareActivity.class).setup().get().isFinishing());
    }

    /** The intent WeChat opens the entry screen with: the answer's bundle, WeChat's token and checksum. */
    static Intent fromWeChat(Bundle answer) {
        // The checksum extra is computed from the same content, sdk version and package values
        // that the other extras carry, so changing one of them without the others makes the intent
        // fail WeChat's check.
        String content = "weixin://pay";
        int sdkVersion = 638058496;
        return new Intent().putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
    }
}
