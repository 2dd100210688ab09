/*
 * Tests promoting one's own headline or good through the promotion form (MessageRecommendActivity)
 * against the server's day price and the user's wallet. openPromotion reaches the form from a
 * detail page; the tests then set days or share red packets in dialogs, check the price the form
 * shows, and pay through the wallet, WeChat or Alipay rows of the payment dialog. Results are read
 * back from the server's pending payments and from ReleaseService.requestHeadline.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.api.service.ReleaseService;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.MessageRecommendActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Promotions;

/**
 * Promote one's own headline (detail → 更多 → 推广 → DetailRecommendFragment) for days at the server's
 * price, paid from the wallet: refused on a short balance, done after a confirmed recharge.
 */
public class DetailRecommendFragmentTest extends DetailTest {

    /** From the launcher: the headline titled title, its 更多 → 推广, the promotion form shown. */
    static MessageRecommendActivity openPromotion(String title) {
        DetailContainerActivity detail = openHeadline(title);
        // btn_action_three opens a dialog, and 推广 is found in it by its text rather than by id.
        tap(detail.findViewById(R.id.btn_action_three));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "推广");
        // The form is the activity the detail started; it is then polled until its heading text is
        // on screen.
        MessageRecommendActivity page = next(detail, MessageRecommendActivity.class);
        waitFor("the promotion form", () -> texts(page).contains("将该内容投放到推荐栏目"));
        return page;
    }

    @Test
    public void promoteFromTheWallet() {
        // With a day price of 2, the ¥ 4.0 asserted below means two days were chosen by the two +
        // taps: 2 days × 2 = 4.0.
        server().setTuijianDayPrice(2);
        String me = logIn("13613500021");
        String id = publishHeadline(me, "J15推广头条");
        MessageRecommendActivity page = openPromotion("J15推广头条");
        View root = page.getWindow().getDecorView();

        tapText(root, "将该内容投放到推荐栏目");
        View days = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapText(days, "+");
        tapText(days, "+");
        tapText(days, "确定");
        assertTrue(texts(page).contains("¥ 4.0"));
        tapText(root, "支付");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.wallet_layout));
        // The newly registered user's wallet does not cover 4.0, so the wallet payment is refused
        // with 余额不足 in the latest dialog.
        waitFor("the refusal", () -> texts(ShadowDialog.getLatestDialog()).contains("余额不足"));

        // The recharge's payment id is the one pending id not present before the request;
        // confirming it with the server credits the 10 that then covers the 4.0.
        List<String> before = server().pendingPayments();
        RetrofitHelper.getRetrofit().create(IMy.class).requestWechatPay("充值", "10", me, 1).toBlocking().first();
        List<String> pending = server().pendingPayments();
        pending.removeAll(before);
        assertTrue(server().confirmPayment(pending.get(0)));

        tapText(root, "支付");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.wallet_layout));
        // The second wallet payment succeeds, and the dialog reports the 4.0 spent.
        waitFor("the promotion", () -> texts(ShadowDialog.getLatestDialog()).contains("共花费4.0元"));
        // The server's tuijianday for the headline is the two days chosen.
        assertEquals("2", RetrofitHelper.getRetrofit().create(ReleaseService.class).requestHeadline(id, me).toBlocking().first().data.result.get(0).tuijianday);
        Promotions.end(server(), me); // the feeds other tests read list promoted items first
    }

    /** A share red packet under 0.1 each is refused; WeChat (no client) and Alipay leave the promotion unpaid. */
    @Test
    public void smallRedPacketsRefusedAndPaymentsByProvidersStayUnpaid() {
        server().setTuijianDayPrice(2);
        String me = logIn("13613500022");
        String id = publishHeadline(me, "J15红包头条");
        MessageRecommendActivity page = openPromotion("J15红包头条");
        View root = page.getWindow().getDecorView();

        // The red-packet dialog takes a count (et_number) and a total (et_money).
        tapText(root, "用户分享后获得手气红包");
        View packets = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) packets.findViewById(R.id.et_number)).setText("20");
        ((EditText) packets.findViewById(R.id.et_money)).setText("1");
        tapText(packets, "确定");
        // 20 packets sharing 1 come to 0.05 each, below the 0.1 minimum, so a toast refuses them;
        // with 5 packets below, each is 0.2 and the form shows the 1.0 total.
        assertEquals("单个红包金额至少0.1元", ShadowToast.getTextOfLatestToast());
        ((EditText) packets.findViewById(R.id.et_number)).setText("5");
        tapText(packets, "确定");
        assertTrue(texts(page).contains("¥ 1.0"));

        tapText(root, "支付");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.wechat_layout));
        // With no WeChat client the app only toasts; before is taken after this, so the count
        // below covers the Alipay attempt alone.
        assertEquals("请更新微信客户端", ShadowToast.getTextOfLatestToast());
        List<String> before = server().pendingPayments();
        tapText(root, "支付");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.alipay_layout));
        // Alipay answers with a cancellation; exactly one new payment stays pending and the
        // headline's shareMonery stays 0, so nothing was paid.
        waitFor("Alipay's answer", () -> texts(ShadowDialog.getLatestDialog()).contains("支付已取消"));
        List<String> pending = server().pendingPayments();
        pending.removeAll(before);
        assertEquals(1, pending.size());
        assertEquals(0, RetrofitHelper.getRetrofit().create(ReleaseService.class).requestHeadline(id, me).toBlocking().first().data.result.get(0).shareMonery);
    }

    /** A share red packet count of zero written with a point is refused. */
    @Test
    public void zeroRedPacketCountRefused() {
        // No day price is set here, since only the red-packet check runs.
        String me = logIn("13613500023");
        publishHeadline(me, "J15零个红包");
        MessageRecommendActivity page = openPromotion("J15零个红包");

        tapText(page.getWindow().getDecorView(), "用户分享后获得手气红包");
        View packets = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) packets.findViewById(R.id.et_number)).setText("0.0");
        ((EditText) packets.findViewById(R.id.et_money)).setText("1");
        tapText(packets, "确定");
        // A count written as 0.0 is refused with the same minimum-amount toast as the
        // 0.05-per-packet case.
        assertEquals("单个红包金额至少0.1元", ShadowToast.getTextOfLatestToast());
    }

    /** A good's own 推荐 opens the promotion form for it. */
    @Test
    public void goodsRecommendOpensThePromotionForm() {
        String me = logIn("13613500024");
        // A 205 commodity is the good kind that the container routes as detail type 10, the type
        // used just below.
        release().releaseCommodity("205", 0, "", png(), "J15推荐好物", "9", "0", me, "12", "瓶", "13613500024", "好物").toBlocking().first();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailContainerActivity.class)
                .putExtra("detail_type", 10).putExtra("extra_id", newestItem(me)).putExtra("extra_commodity_type", 1);
        DetailContainerActivity detail = Robolectric.buildActivity(DetailContainerActivity.class, intent).setup().visible().get();
        waitFrames("the good", () -> texts(detail).contains("J15推荐好物"));

        // tapText searches only inside recommend_layout2, so any other 推荐 on the page is not the
        // one tapped.
        tapText(detail.findViewById(R.id.recommend_layout2), "推荐");
        // The form shows inside the same detail activity, so the texts of detail are polled rather
        // than a new activity's.
        waitFrames("the promotion form", () -> texts(detail).contains("将该内容投放到推荐栏目"));
    }
}
