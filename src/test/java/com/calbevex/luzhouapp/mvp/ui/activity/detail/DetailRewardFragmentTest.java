package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;

import java.util.List;

import androidx.fragment.app.Fragment;

import me.yokeyword.fragmentation.SupportFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Peek;

/** Tip a headline's author from the wallet; a short balance is refused, a paid recharge lets it through. */
public class DetailRewardFragmentTest extends DetailTest {

    @Test
    public void tipFromTheWallet() {
        String author = registerUser("13613000021", "abc123");
        String id = publishHeadline(author, "J14敬酒头条");
        String me = logIn("13613000022");
        DetailContainerActivity detail = openHeadline("J14敬酒头条");
        tap(detail.findViewById(R.id.reward_layout2));
        // Wait until the amounts, 5 among them, are shown.
        waitFor("the amounts", () -> texts(detail).contains("5"));

        tapText(detail.getWindow().getDecorView(), "5");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.wallet_layout));
        // A fresh wallet can't pay 5; the refusal comes as a toast.
        waitFor("the refusal", () -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // No tip is recorded on a refused payment.
        assertEquals(0, Peek.tips(server(), id));

        // A recharge of 10 by WeChat, paid: the test confirms it on the server as WeChat would.
        List<String> before = server().pendingPayments();
        // Diffing the pending list before and after isolates this request's payment from any left
        // pending earlier.
        RetrofitHelper.getRetrofit().create(IMy.class).requestWechatPay("充值", "10", me, 1).toBlocking().first();
        List<String> pending = server().pendingPayments();
        pending.removeAll(before);
        assertTrue(server().confirmPayment(pending.get(0)));

        tapText(detail.getWindow().getDecorView(), "5");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.wallet_layout));
        waitFor("the tipper count", () -> texts(detail).contains("1人敬酒"));
        assertEquals(1, Peek.tips(server(), id));
        // Recharged 10, tipped 5: 10 − 5 = 5.0 left.
        assertEquals(5.0, Peek.balance(server(), me), 0.001);

        // The tippers list: nothing in the app opens it, so it starts from its newInstance over the tip page.
        List<Fragment> shown = detail.getSupportFragmentManager().getFragments();
        ((SupportFragment) shown.get(shown.size() - 1)).start(RewardListFragment.newInstance(id, author));
        waitFrames("the tipper's row", () -> texts(detail).contains("敬作者5酒"));
        // The row names the tipper, the user logged in as 13613000022.
        assertTrue(texts(detail).contains("用户0022"));
    }
}
