/*
 * Checks the two ways this code reaches One2OneIMActivity: the HXLoginActivity form and the chat
 * button of an order's detail opened from DealActivty. Helpers come from other tests through
 * static imports: post and PNG from DealActivtyTest, and follow, root and tap from
 * MyWalletActivityTest, so tap here is that class's, not LuzhouTest's. The second test creates the
 * item and the order straight on the server, then walks the screens from the order list.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.im;

import static com.calbevex.luzhouapp.mvp.ui.activity.my.deal.DealActivtyTest.PNG;
import static com.calbevex.luzhouapp.mvp.ui.activity.my.deal.DealActivtyTest.post;
import static com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivityTest.follow;
import static com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivityTest.root;
import static com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.service.DetailService;
import com.calbevex.luzhouapp.mvp.ui.activity.my.deal.DealActivty;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The chat login (nothing in the app opens it) answers empty fields and opens the one-to-one chat screen. */
public class HXLoginActivityTest extends LuzhouTest {

    @Test
    public void chatLoginOpensTheChat() {
        HXLoginActivity login = Robolectric.buildActivity(HXLoginActivity.class).setup().visible().get();
        ((EditText) login.findViewById(R.id.et_name)).setText("j44");
        tap(login.findViewById(R.id.btn_login));
        assertEquals("用户名和密码不能为空", ShadowToast.getTextOfLatestToast());
        // The refused login starts nothing.
        assertNull(shadowOf(login).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.et_password)).setText("secret");
        tap(login.findViewById(R.id.btn_login));
        Intent chat = shadowOf(login).getNextStartedActivity();
        assertEquals(One2OneIMActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen is set up from the login's intent, so it must start with the extras the
        // login put there.
        Robolectric.buildActivity(One2OneIMActivity.class, chat).setup().visible();
        // btn_exit finishes the login screen itself.
        tap(login.findViewById(R.id.btn_exit));
        assertTrue(login.isFinishing());
    }

    /** The chat button of an order's detail opens the chat screen (the order detail is its caller). */
    @Test
    public void orderChatButtonOpensTheChat() {
        // The buyer is the logged-in user, so DealActivty lists the order bought below; the seller
        // only registers.
        String buyer = logIn("13616000041");
        String seller = registerUser("13616000042", "abc123");
        // post sends Release_CommodityInq with alternating key and value arguments; the tiaomu_id
        // in its JSON answer is the item's id for the order.
        String item = post("Release_CommodityInq", "type", "203", "caogao", "0", "my_id", seller, "title", "J44蜀南竹笋",
                "picture", PNG, "price", "12", "number", "3", "freight", "0", "unit", "斤", "content", "鲜笋").get("tiaomu_id").getAsString();
        // The order for 1 item at "12" is placed on the server directly; the answer is taken only
        // to wait until the call completes.
        RetrofitHelper.getRetrofit().create(DetailService.class).commodityOrder(item, buyer, 1, "", "王五", "13616000041",
                "泸州纳溪区", "", "12").toBlocking().first();

        Activity deals = Robolectric.buildActivity(DealActivty.class).setup().visible().get();
        waitFor("the bought order", () -> viewWithText(root(deals), "J44蜀南竹笋") != null);
        // follow opens the screen behind the row with that title, and its get() is the order
        // detail.
        Activity detail = follow(deals, "J44蜀南竹笋").get();
        // 订单待付款 shows the order has loaded, still unpaid, before the chat button is tapped.
        waitFor("the order", () -> visibleTexts(root(detail)).contains("订单待付款"));
        tap(detail.findViewById(R.id.iv_im));
        assertEquals(One2OneIMActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
