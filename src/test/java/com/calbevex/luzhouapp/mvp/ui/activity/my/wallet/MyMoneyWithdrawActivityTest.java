package com.calbevex.luzhouapp.mvp.ui.activity.my.wallet;

import static com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivityTest.follow;
import static com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivityTest.newPayment;
import static com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivityTest.root;
import static com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

/** J36: a withdrawal from the wallet is taken off the balance. */
public class MyMoneyWithdrawActivityTest extends LuzhouTest {

    @Test
    public void withdrawTakesMoneyOffTheBalance() {
        String uid = logIn("13616000011");
        List<String> before = server().pendingPayments();
        RetrofitHelper.getRetrofit().create(IMy.class).requestAliPay("充值", "10", "充值", uid, 0).toBlocking().first();
        assertTrue(server().confirmPayment(newPayment(before)));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(4).performClick();
        waitFor("the My tab", () -> viewWithText(main.getWindow().getDecorView(), "我的钱包") != null);
        ActivityController<Activity> walletScreen = follow(main, "我的钱包");
        Activity wallet = walletScreen.get();
        waitFor("the balance", () -> visibleTexts(root(wallet)).contains("¥ 10.0"));

        Activity withdraw = follow(wallet, "提现").get();
        assertTrue(visibleTexts(root(withdraw)).contains("可提现金额 ¥ 10.0"));
        tap(withdraw.findViewById(R.id.tv_commit));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("3");
        ((EditText) withdraw.findViewById(R.id.et_ali)).setText("alipay-13616000011");
        ((EditText) withdraw.findViewById(R.id.et_ali_name)).setText("张三");
        tap(withdraw.findViewById(R.id.tv_commit));
        waitFor("the withdrawal", withdraw::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        walletScreen.pause().resume();
        waitFor("the new balance", () -> visibleTexts(root(wallet)).contains("¥ 7.0"));
    }
}
