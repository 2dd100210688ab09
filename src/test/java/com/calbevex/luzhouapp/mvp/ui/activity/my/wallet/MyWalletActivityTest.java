/*
 * Builds a wallet balance from two sources and checks how the wallet screens show it. Another user
 * tips a post by the logged-in user through a WeChat purchase of 5. A recharge of 20 is started
 * from the UI through the Alipay option and confirmed on the test server, which gives ¥ 25.0. The
 * records screen must list both amounts, and a tapped record must show its detail. The static
 * helpers newPayment, root and follow are also used by MyMoneyWithdrawActivityTest.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.Shuoshuo.IInquireShuoshuo;
import com.calbevex.luzhouapp.mvp.model.api.service.DetailService;
import com.calbevex.luzhouapp.mvp.model.api.service.ReleaseService;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallet shows the balance from a confirmed recharge and a tip received, the records and a record's detail. */
public class MyWalletActivityTest extends LuzhouTest {

    @Test
    public void walletShowsRechargeTipAndRecords() {
        String uid = logIn("13616000001");
        String fan = registerUser("13616000002", "abc123");
        // A post is published first because the tip below needs its id, which page 1 of
        // getMyShuoshuoItemData returns as the first result.
        RetrofitHelper.getRetrofit().create(ReleaseService.class).releaseSay("钱包打赏J35", uid, "301", "").toBlocking().first();
        String post = RetrofitHelper.getRetrofit().create(IInquireShuoshuo.class)
                .getMyShuoshuoItemData(1, uid).toBlocking().first().data.result.get(0).getShuoshuo_id();
        List<String> before = server().pendingPayments();
        RetrofitHelper.getRetrofit().create(DetailService.class).requestWechatBuyPay("打赏", "5", fan, post, "5", uid, "",
                "301", "打赏", 1, 1, 1).toBlocking().first();
        assertTrue(server().confirmPayment(newPayment(before)));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(4));
        waitFor("the My tab", () -> viewWithText(main.getWindow().getDecorView(), "我的钱包") != null);
        ActivityController<Activity> walletScreen = follow(main, "我的钱包");
        Activity wallet = walletScreen.get();
        waitFor("the tip in the balance", () -> visibleTexts(root(wallet)).contains("¥ 5.0"));

        Activity pay = follow(wallet, "充值").get();
        EditText amount = pay.findViewById(R.id.et_one);
        // With the amount field empty, the commit button starts disabled.
        assertFalse(pay.findViewById(R.id.tv_commit).isEnabled());
        amount.setText("0");
        tap(pay.findViewById(R.id.tv_commit));
        // Zero is rejected with this toast before any payment choice appears.
        assertEquals("输入的金额不能少于0.1元，请重新填写", ShadowToast.getTextOfLatestToast());
        amount.setText("20");
        tap(pay.findViewById(R.id.tv_commit));
        // Captured after the commit tap and before choosing Alipay, so the one new pending payment
        // is the one that choice creates.
        before = server().pendingPayments();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.alipay_layout));
        // No payment is actually made, so the app reports 充值失败. The test then confirms the pending
        // payment on the server itself.
        waitFor("the unpaid Alipay answer", () -> "充值失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server().confirmPayment(newPayment(before)));
        pay.finish();
        // The tip's 5 plus the recharge's 20 gives the ¥ 25.0 expected once the wallet resumes.
        walletScreen.pause().resume();
        waitFor("the recharge in the balance", () -> visibleTexts(root(wallet)).contains("¥ 25.0"));

        Activity records = follow(wallet, "钱包明细").get();
        // Waits for more than two visible texts before reading the list.
        waitFor("the records", () -> visibleTexts(root(records)).size() > 2);
        List<String> texts = visibleTexts(root(records));
        assertTrue(texts.toString(), texts.contains("¥5.0") && texts.contains("¥20.0") && texts.contains("打赏"));
        // Following ¥5.0 opens the tip's record, whose detail must show 收入 and +5.0.
        Activity detail = follow(records, "¥5.0").get();
        waitFor("the record's detail", () -> visibleTexts(root(detail)).contains("收入"));
        assertTrue(visibleTexts(root(detail)).contains("+5.0"));
    }

    /**
     * Returns the one payment id added to the server's pending list since before was taken. The
     * copy keeps the server's list untouched, removeAll drops every id already present, and the
     * assertion fails if the request created none or more than one.
     */
    public static String newPayment(List<String> before) {
        List<String> now = new ArrayList<>(server().pendingPayments());
        now.removeAll(before);
        assertEquals(1, now.size());
        return now.get(0);
    }

    /**
     * The decor view, so text searches cover the whole window and not only the content layout.
     */
    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Taps the view showing text in from and opens the activity that tap started. */
    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> follow(Activity from, String text) {
        // The tap must start an activity. getNextStartedActivity returns the intent the shadow
        // recorded, and the class named in it is built with that same intent, so the new screen
        // gets the extras the app sent.
        tap(viewWithText(root(from), text));
        Intent next = shadowOf(from).getNextStartedActivity();
        // The cast is unchecked because the intent's class comes back untyped. The controller is
        // returned already set up and visible.
        return Robolectric.buildActivity((Class<Activity>) shadowOf(next).getIntentClass(), next).setup().visible();
    }
}
