package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.api.service.ReleaseService;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.MessageRecommendActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * J15: promote one's own headline (detail → 更多 → 推广 → DetailRecommendFragment) for days at the server's
 * price, paid from the wallet: refused on a short balance, done after a confirmed recharge.
 */
public class DetailRecommendFragmentTest extends DetailTest {

    @Test
    public void promoteFromTheWallet() {
        server().setTuijianDayPrice(2);
        String me = logIn("13613500021");
        String id = publishHeadline(me, "J15推广头条");
        DetailContainerActivity detail = openHeadline("J15推广头条");
        tap(detail.findViewById(R.id.btn_action_three));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "推广");
        MessageRecommendActivity page = next(detail, MessageRecommendActivity.class);
        View root = page.getWindow().getDecorView();
        waitFor("the promotion form", () -> texts(page).contains("将该内容投放到推荐栏目"));

        tapText(root, "将该内容投放到推荐栏目");
        View days = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapText(days, "+");
        tapText(days, "+");
        tapText(days, "确定");
        assertTrue(texts(page).contains("¥ 4.0"));
        tapText(root, "支付");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.wallet_layout));
        waitFor("the refusal", () -> texts(ShadowDialog.getLatestDialog()).contains("余额不足"));

        List<String> before = server().pendingPayments();
        RetrofitHelper.getRetrofit().create(IMy.class).requestWechatPay("充值", "10", me, 1).toBlocking().first();
        List<String> pending = server().pendingPayments();
        pending.removeAll(before);
        assertTrue(server().confirmPayment(pending.get(0)));

        tapText(root, "支付");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.wallet_layout));
        waitFor("the promotion", () -> texts(ShadowDialog.getLatestDialog()).contains("共花费4.0元"));
        assertEquals("2", RetrofitHelper.getRetrofit().create(ReleaseService.class).requestHeadline(id, me).toBlocking().first().data.result.get(0).tuijianday);
    }
}
