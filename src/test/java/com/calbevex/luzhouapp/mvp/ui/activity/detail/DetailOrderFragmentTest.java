/*
 * Drives a commodity's purchase through the app under Robolectric and checks what the test server
 * records. publishCommodity posts a commodity through the release service and reads back its id as
 * the seller's newest item. openOrder builds MainActivity, launches the detail with type 7 and
 * that id, waits for the title and the 9.5 price, taps 购买 and returns the window holding the form.
 * Each test registers a seller, publishes, logs in a buyer where it needs one, then fills the form
 * with type and compares toasts, dialogs and Orders.of with the server's record.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Orders;

/**
 * Buy a commodity. Nothing in the app lists commodities, so its detail starts at its own launch
 * (DetailContainerActivity type 7); 购买 opens the order form, whose order goes to WeChat Pay and stays unpaid.
 */
public class DetailOrderFragmentTest extends DetailTest {

    /** Publishes a commodity (type 203) at price with stock and freight 5; returns its id. */
    static String publishCommodity(String seller, String title, String price, String stock) {
        // Blocking on first() makes sure the commodity exists on the server before newestItem
        // looks it up; stock is passed as a string, and "5" is the freight.
        release().releaseCommodity("203", 0, "", png(), title, stock, "5", seller, price, "瓶", "", title + "的介绍").toBlocking().first();
        // The id is read back from the server, so this must be the seller's latest release:
        // nothing else may be published for that seller in between.
        return newestItem(seller);
    }

    /** The commodity's order form, reached from the launcher through its detail's 购买. */
    static View openOrder(String id, String title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        DetailContainerActivity.launchActivity(main, 7, id, 1);
        DetailContainerActivity detail = next(main, DetailContainerActivity.class);
        // The title shows only after the detail's data arrives, so it is polled for before
        // anything is asserted.
        waitFor("the commodity", () -> texts(detail).contains(title));
        // The 9.5 check ties this helper to commodities published at price 9.5, as every test here
        // does.
        assertTrue(texts(detail).containsAll(Arrays.asList(title, "9.5")));
        tapText(detail.getWindow().getDecorView(), "购买");
        // The form opens inside the same detail activity, so its 提交订单 button is found among the
        // detail's texts.
        assertTrue(texts(detail).contains("提交订单"));
        return detail.getWindow().getDecorView();
    }

    /**
     * Sets the text of the view with the given id, which must be an EditText or the cast throws.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void buyWithWeChatStaysUnpaid() {
        String seller = registerUser("13613500011", "abc123");
        String id = publishCommodity(seller, "J16泸州老窖", "9.5", "5");
        String me = logIn("13613500012");

        View order = openOrder(id, "J16泸州老窖");
        type(order, R.id.et_count, "2");
        // Two bottles at 9.5 plus freight 5: 2 × 9.5 + 5 = 24.00.
        assertTrue(visibleTexts(order).contains("合计：¥24.00"));
        type(order, R.id.et_name, "张三");
        type(order, R.id.et_phone, "13613500012");
        tap(order.findViewById(R.id.tv_submit)); // the address is still empty
        // This refused submit must not place an order; the single order checked at the end shows
        // it didn't.
        assertEquals("请填写收货人、电话和地址", ShadowToast.getTextOfLatestToast());
        type(order, R.id.et_address, "泸州市江阳区1号");
        tap(order.findViewById(R.id.tv_submit));
        // Submitting opens a dialog of payment choices, which is the latest dialog.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信支付");
        waitFor("the WeChat answer", () -> "请更新微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one order: count 2, total 24.0, state1, the delivery fields joined by slashes,
        // and a WeChat payment still unpaid.
        assertEquals(Arrays.asList(id + "×2 ¥24.0 state1 张三/13613500012/泸州市江阳区1号/ wx:unpaid"), Orders.of(server(), me));
    }

    /** The form wants a count within the stock; an Alipay payment stays unpaid and says so. */
    @Test
    public void countWithinStockAndAlipayStaysUnpaid() {
        String seller = registerUser("13613500013", "abc123");
        String id = publishCommodity(seller, "J16郎酒", "9.5", "5");
        String me = logIn("13613500014");

        View order = openOrder(id, "J16郎酒");
        type(order, R.id.et_name, "李四");
        type(order, R.id.et_phone, "13613500014");
        type(order, R.id.et_address, "泸州市龙马潭区2号");
        // Clearing the count checks the empty case before the over-stock case.
        type(order, R.id.et_count, "");
        tap(order.findViewById(R.id.tv_submit));
        assertEquals("请输入购买数量", ShadowToast.getTextOfLatestToast());
        type(order, R.id.et_count, "6");
        tap(order.findViewById(R.id.tv_submit));
        // Six is more than the stock of 5, so the form refuses, and the next line checks that no
        // order was placed.
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertTrue(Orders.of(server(), me).isEmpty());

        type(order, R.id.et_count, "5");
        // 5 × 9.5 + 5 = 52.50: the freight is counted once for the whole count.
        assertTrue(visibleTexts(order).contains("合计：¥52.50"));
        tap(order.findViewById(R.id.tv_submit));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝支付");
        // Alipay's answer appears in a dialog rather than a toast.
        waitFor("Alipay's answer", () -> texts(ShadowDialog.getLatestDialog()).contains("支付已取消"));
        assertEquals(Arrays.asList(id + "×5 ¥52.5 state1 李四/13613500014/泸州市龙马潭区2号/ ali:unpaid"), Orders.of(server(), me));
    }

    /** A sold-out commodity can't be bought; one in stock sends a user who is not logged in to log in. */
    @Test
    public void soldOutAndLoggedOut() {
        String seller = registerUser("13613500015", "abc123");
        // Stock "0" makes a sold-out commodity; the second one, with stock 3, can be bought.
        String soldOut = publishCommodity(seller, "J16卖完的酒", "9.5", "0");
        String inStock = publishCommodity(seller, "J16有货的酒", "9.5", "3");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        DetailContainerActivity.launchActivity(main, 7, soldOut, 1);
        DetailContainerActivity detail = next(main, DetailContainerActivity.class);
        waitFor("the sold-out commodity", () -> texts(detail).contains("已抢光"));
        // The sold-out button shows 已抢光 and is disabled, so it can't open the form.
        assertFalse(viewWithText(detail.getWindow().getDecorView(), "已抢光").isEnabled());

        DetailContainerActivity.launchActivity(main, 7, inStock, 1);
        DetailContainerActivity other = next(main, DetailContainerActivity.class);
        waitFor("the commodity in stock", () -> texts(other).contains("J16有货的酒"));
        tapText(other.getWindow().getDecorView(), "购买");
        // This test never calls logIn, so 购买 starts LoginLocalActivity instead of showing the
        // form.
        assertEquals(LoginLocalActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }
}
