package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.MessageRecommendActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.InputView;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Peek;

/** J15: promote one's own headline for 3 days at the server's day price, paid from the wallet. */
public class DetailRecommendFragmentTest extends DetailTest {

    @Test
    public void promoteFromTheWallet() {
        server().setTuijianDayPrice(2);
        String me = logIn("13613000051");
        String id = publishHeadline(me, "J15推荐头条");
        List<String> before = server().pendingPayments();
        RetrofitHelper.getRetrofit().create(IMy.class).requestWechatPay("充值", "10", me, 1).toBlocking().first();
        List<String> pending = server().pendingPayments();
        pending.removeAll(before);
        assertTrue(server().confirmPayment(pending.get(0))); // the test's own notice that the recharge was paid

        DetailContainerActivity detail = openHeadline("J15推荐头条");
        tap(detail.findViewById(R.id.iv_recommend));
        MessageRecommendActivity promote = next(detail, MessageRecommendActivity.class);
        waitFor("the promotion page", () -> texts(promote).contains("J15推荐头条"));

        tap(promote.findViewById(R.id.tv_pay)); // nothing chosen yet: refused
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.wallet_layout));
        assertEquals("支付的金额不能低于0.0元，请重新填写", ShadowToast.getTextOfLatestToast());

        tap(promote.findViewById(R.id.tv_recommend_money));
        Dialog days = ShadowDialog.getLatestDialog();
        ((InputView) days.findViewById(R.id.input_view)).setCount(3);
        tap(days.findViewById(R.id.tv_confirm));
        tap(promote.findViewById(R.id.tv_pay));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.wallet_layout));
        waitFor("the promotion on the server", () -> Peek.promotedDays(server(), id) == 3);
        assertEquals(4.0, Peek.balance(server(), me), 0.001);
    }
}
