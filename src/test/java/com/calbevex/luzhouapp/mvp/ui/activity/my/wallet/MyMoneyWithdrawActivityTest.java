/*
 * Two wallet withdrawal tests that reuse MyWalletActivityTest's helpers. newPayment isolates the
 * payment a recharge request created, follow taps a text and builds the activity that the tap
 * started, and root gives a screen's decor view. The first test funds the wallet through a
 * confirmed Alipay recharge of 10, withdraws 3 through the UI, and expects the balance to read 7
 * after the wallet is paused and resumed. The second test holds an unpaid and then a paid WeChat
 * recharge of 4, sends three withdrawals straight through commitMoney, checks the withdraw
 * screen's three local messages, and confirms that the balance is still 4.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.wallet;

import static com.calbevex.luzhouapp.mvp.ui.activity.my.deal.DealActivtyTest.post;
import static com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivityTest.follow;
import static com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivityTest.newPayment;
import static com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivityTest.root;
import static com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A withdrawal from the wallet is taken off the balance. */
public class MyMoneyWithdrawActivityTest extends LuzhouTest {

    @Test
    public void withdrawTakesMoneyOffTheBalance() {
        String uid = logIn("13616000011");
        // The pending list is captured before the recharge, so newPayment can single out the one
        // payment the request adds.
        List<String> before = server().pendingPayments();
        RetrofitHelper.getRetrofit().create(IMy.class).requestAliPay("充值", "10", "充值", uid, 0).toBlocking().first();
        // The recharge is confirmed on the test server before the wallet opens, which is what the
        // ¥ 10.0 wait below expects.
        assertTrue(server().confirmPayment(newPayment(before)));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Child 4 of the bottom bar is the tab whose page holds 我的钱包, as the wait below checks.
        tap(((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(4));
        waitFor("the My tab", () -> viewWithText(main.getWindow().getDecorView(), "我的钱包") != null);
        // The controller is kept so the wallet can be paused and resumed later to show the new
        // balance.
        ActivityController<Activity> walletScreen = follow(main, "我的钱包");
        Activity wallet = walletScreen.get();
        waitFor("the balance", () -> visibleTexts(root(wallet)).contains("¥ 10.0"));

        Activity withdraw = follow(wallet, "提现").get();
        assertTrue(visibleTexts(root(withdraw)).contains("可提现金额 ¥ 10.0"));
        tap(withdraw.findViewById(R.id.tv_commit));
        // Submitting with the amount field still empty only produces this toast.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("3");
        ((EditText) withdraw.findViewById(R.id.et_ali)).setText("alipay-13616000011");
        ((EditText) withdraw.findViewById(R.id.et_ali_name)).setText("张三");
        tap(withdraw.findViewById(R.id.tv_commit));
        waitFor("the withdrawal", withdraw::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // The wait below expects the resumed wallet to show 10 − 3 = ¥ 7.0.
        walletScreen.pause().resume();
        waitFor("the new balance", () -> visibleTexts(root(wallet)).contains("¥ 7.0"));
    }

    /** Withdraw rules: the amount, the balance and the Alipay account are checked; unpaid WeChat recharges add nothing. */
    @Test
    public void withdrawRules() {
        String uid = logIn("13616000012");
        IMy my = RetrofitHelper.getRetrofit().create(IMy.class);
        List<String> before = server().pendingPayments();
        my.requestWechatPay("充值", "4", uid, 0).toBlocking().first();
        String wechat = newPayment(before);
        // Expected to answer code 0001 while the 4 is still unpaid. The two requests below answer
        // the same code, and the final balance check shows that none of them took money.
        assertEquals("0001", my.commitMoney(uid, 1, "alipay-13616000012", "张三").toBlocking().first().getCode());
        assertTrue(server().confirmPayment(wechat));
        // After confirmation the balance is 4, so asking for 5 is more than it holds.
        assertEquals("0001", my.commitMoney(uid, 5, "alipay-13616000012", "张三").toBlocking().first().getCode());
        // The third case keeps the amount at 1 but sends an empty Alipay account.
        assertEquals("0001", my.commitMoney(uid, 1, "", "张三").toBlocking().first().getCode());

        Bundle extras = new Bundle();
        // The screen gets the available amount from the money extra, here 4.0 to match the server
        // balance.
        extras.putString("money", "4.0");
        Activity withdraw = Robolectric.buildActivity(MyMoneyWithdrawActivity.class, new Intent().putExtras(extras)).setup().get();
        EditText amount = withdraw.findViewById(R.id.et_money);
        // Each pair is an amount and the toast expected. 0 is below 0.01. 4.5 exceeds the 4.0
        // passed in. 2 is within range, but the account and name fields are still empty.
        for (String[] c : new String[][]{{"0", "提现金额不能少于0.01元"}, {"4.5", "余额不足"}, {"2", "请填写支付宝账号和真实姓名"}}) {
            amount.setText(c[0]);
            tap(withdraw.findViewById(R.id.tv_commit));
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // Reads qianbao straight from the MyQianbaoInq response. 4.0 with zero tolerance shows
        // that no request above changed the balance.
        assertEquals(4.0, post("MyQianbaoInq", "my_id", uid).getAsJsonObject("data").get("qianbao").getAsDouble(), 0);
    }
}
