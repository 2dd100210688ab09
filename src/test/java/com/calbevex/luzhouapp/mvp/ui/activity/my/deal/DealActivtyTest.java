/*
 * Drives the order screens end to end against the test server. Each test first creates users, an
 * item and an order through form posts or the app's Retrofit DetailService. It then opens
 * DealActivty, MyIdentDetailsActivity or MyBuyActivity under Robolectric and taps through them.
 * Order state is checked both on screen and on the server, through order(), which reads
 * Order_clickInq via post(). Both helpers are public and static so other tests can reuse them. The
 * tap, root, follow and newPayment helpers come from MyWalletActivityTest.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.deal;

import static com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivityTest.follow;
import static com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivityTest.newPayment;
import static com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivityTest.root;
import static com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.service.DetailService;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The seller opens a sold order from the deals screen (nothing in the app opens DealActivty)
 * and takes it through accepting, finishing and answering the buyer's complaint.
 */
public class DealActivtyTest extends LuzhouTest {

    /** A 1×1 PNG, as the app uploads pictures (Base64). */
    public static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";

    @Test
    public void sellerAcceptsFinishesAndAnswersAComplaint() {
        // The screens below act as whoever logIn signed in. The buyer is only registered and acts
        // through direct server calls.
        String seller = logIn("13616000021");
        String buyer = registerUser("13616000022", "abc123");
        // Release_CommodityInq publishes a type 203 commodity with caogao 0 and answers with its
        // id under tiaomu_id. A price of 30 for one unit matches the 30 sent later as the order
        // total and the pay amount.
        String item = post("Release_CommodityInq", "type", "203", "caogao", "0", "my_id", seller, "title", "J37泸州老窖",
                "picture", PNG, "price", "30", "number", "5", "freight", "0", "unit", "瓶", "content", "好酒").get("tiaomu_id").getAsString();
        // The buyer orders one unit through the app's own Retrofit service, blocking on the first
        // emission. Its data field is the transaction id that every later call and the detail
        // screen use.
        String order = RetrofitHelper.getRetrofit().create(DetailService.class).commodityOrder(item, buyer, 1, "", "李四",
                "13616000022", "泸州江阳区", "", "30").toBlocking().first().data;
        // The pending payments are listed before the pay request, so newPayment can single out the
        // payment this request added. Confirming that payment is what lets the detail screen show
        // 待接单.
        List<String> before = server().pendingPayments();
        RetrofitHelper.getRetrofit().create(DetailService.class).requestOrderWXPay(buyer, "J37泸州老窖", "30", order).toBlocking().first();
        assertTrue(server().confirmPayment(newPayment(before)));

        // setup() runs create, start and resume, and visible() attaches the window so views are
        // laid out and can be found by their text.
        Activity deals = Robolectric.buildActivity(DealActivty.class).setup().visible().get();
        // Switch to the 我卖出的 tab, then call the ViewPager's computeScroll by hand to settle the
        // page change before looking for the row.
        tap(viewWithText(root(deals), "我卖出的"));
        ((ViewPager) deals.findViewById(R.id.view_pager)).computeScroll();
        // The list fills asynchronously from the server, so the test polls for the item title
        // instead of asserting at once.
        waitFor("the sold order", () -> viewWithText(root(deals), "J37泸州老窖") != null);
        // follow taps the row with this title and gives back the activity it started. Its order
        // state arrives later, hence the wait for 待接单.
        Activity detail = follow(deals, "J37泸州老窖").get();
        waitFor("the paid order", () -> visibleTexts(root(detail)).contains("待接单"));

        // The first 接单 is cancelled. The dialog must close and the server must still report 待接单,
        // showing that cancel sends nothing.
        tap(viewWithText(root(detail), "接单"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.tv_cancle));
        assertFalse(confirm.isShowing());
        assertEquals("待接单", order(order).get("seller_zhuangtai_message").getAsString());
        tap(viewWithText(root(detail), "接单"));
        // The second 接单 is confirmed. The screen must then offer 完成, the next seller step.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor("the accepted order", () -> viewWithText(root(detail), "完成") != null);
        tap(viewWithText(root(detail), "完成"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Waiting for the 完成 button to vanish is the test's sign that the finish went through.
        waitFor("the finished order", () -> viewWithText(root(detail), "完成") == null);

        // The complaint is filed by a direct post, only after the finish. orderRules shows the
        // same call refused with 0001 on an unpaid order.
        post("ComplaintInq", "transaction_id", order, "Complaint_message", "酒是假的");
        // The detail is opened again from the still-live deals screen so that it loads the order
        // with its complaint.
        Activity again = follow(deals, "J37泸州老窖").get();
        waitFor("the complaint", () -> visibleTexts(root(again)).contains("酒是假的"));
        // 回复 opens a comment sheet, whose et_comment text btn_comment sends as the seller's
        // answer.
        tap(viewWithText(root(again), "回复"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("是真酒，有发票");
        tap(sheet.findViewById(R.id.btn_comment));
        waitFor("the answer", () -> visibleTexts(root(again)).contains("是真酒，有发票"));
        // Once answered, the server reports the order as 处理中.
        assertEquals("处理中", order(order).get("seller_zhuangtai_message").getAsString());
    }

    /** Order rules: each seller step only from its state, the complaint answered only by the seller, the price dialog wants an amount. */
    @Test
    public void orderRules() {
        String seller = logIn("13616000023");
        String buyer = registerUser("13616000024", "abc123");
        // Stock is 1, so the first order takes it all and the identical second order is refused
        // with 库存不足.
        String item = post("Release_CommodityInq", "type", "203", "caogao", "0", "my_id", seller, "title", "J37规则",
                "picture", PNG, "price", "10", "number", "1", "freight", "0", "unit", "个", "content", "x").get("tiaomu_id").getAsString();
        DetailService detail = RetrofitHelper.getRetrofit().create(DetailService.class);
        String order = detail.commodityOrder(item, buyer, 1, "", "李四", "13616000024", "泸州", "", "10").toBlocking().first().data;
        assertEquals("库存不足", detail.commodityOrder(item, buyer, 1, "", "李四", "13616000024", "泸州", "", "10").toBlocking().first().msg);
        // With the order unpaid, accepting, finishing and complaining are each refused with code
        // 0001.
        assertEquals("0001", post("JiedanInq", "transaction_id", order).get("code").getAsString());
        assertEquals("0001", post("Seller_finish", "transaction_id", order).get("code").getAsString());
        assertEquals("0001", post("ComplaintInq", "transaction_id", order, "Complaint_message", "x").get("code").getAsString());

        // The screen is opened straight from an intent naming the order by TransactionId. It uses
        // type 2, against the type 1 that MyBuyActivity passes for the buyer.
        Activity screen = Robolectric.buildActivity(MyIdentDetailsActivity.class,
                new Intent().putExtra("type", 2).putExtra("TransactionId", order)).setup().visible().get();
        waitFor("the unpaid order", () -> visibleTexts(root(screen)).contains("等待买家付款"));
        // The confirm button of the 改价 dialog follows et_money: it is off for 0 and on for 8.
        tap(viewWithText(root(screen), "改价"));
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.et_money)).setText("0");
        assertFalse(price.findViewById(R.id.tv_confirm).isEnabled());
        ((EditText) price.findViewById(R.id.et_money)).setText("8");
        assertTrue(price.findViewById(R.id.tv_confirm).isEnabled());

        // Cancel succeeds with 0000 on the unpaid order and leaves it 已关闭. A Complaint_huifu sent
        // with the buyer as my_id is then refused with 0001.
        assertEquals("0000", post("Cancel", "transaction_id", order).get("code").getAsString());
        assertEquals("已关闭", order(order).get("seller_zhuangtai_message").getAsString());
        assertEquals("0001", post("Complaint_huifu", "transaction_id", order, "content", "x", "my_id", buyer).get("code").getAsString());
    }

    /** MyBuyActivity (nothing opens it) lists the buyer's orders in rows its adapter leaves blank; a row opens the order for the buyer. */
    @Test
    public void myBuyRowOpensTheOrder() {
        // Here the buyer is the one logged in, so MyBuyActivity lists this user's purchases.
        String buyer = logIn("13616000025");
        String seller = registerUser("13616000026", "abc123");
        String item = post("Release_CommodityInq", "type", "203", "caogao", "0", "my_id", seller, "title", "J37买到的",
                "picture", PNG, "price", "6", "number", "0", "freight", "0", "unit", "个", "content", "x").get("tiaomu_id").getAsString();
        String order = RetrofitHelper.getRetrofit().create(DetailService.class).commodityOrder(item, buyer, 1, "", "李四",
                "13616000025", "泸州", "", "6").toBlocking().first().data;

        MyBuyActivity buys = Robolectric.buildActivity(MyBuyActivity.class).setup().visible().get();
        RecyclerView list = buys.findViewById(R.id.rv_buy);
        // Rows come from the server later, and their texts stay blank, so the wait is on there
        // being any row at all.
        waitFor("the order's row", () -> list.getChildCount() > 0);
        tap(list.getChildAt(0));
        // The tap's started intent is read from Robolectric's record instead of being run. It must
        // carry this order's id and type 1.
        Intent opened = shadowOf(buys).getNextStartedActivity();
        assertEquals(MyIdentDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(order, opened.getStringExtra("TransactionId"));
        assertEquals(1, opened.getIntExtra("type", 0));
    }

    /** The buyer deletes a closed order from the deals screen: its row goes. */
    @Test
    public void deletedOrderLeavesTheList() {
        String buyer = logIn("13616000027");
        String seller = registerUser("13616000028", "abc123");
        String item = post("Release_CommodityInq", "type", "203", "caogao", "0", "my_id", seller, "title", "J37删掉的",
                "picture", PNG, "price", "6", "number", "1", "freight", "0", "unit", "个", "content", "x").get("tiaomu_id").getAsString();
        String order = RetrofitHelper.getRetrofit().create(DetailService.class).commodityOrder(item, buyer, 1, "", "李四",
                "13616000027", "泸州", "", "6").toBlocking().first().data;
        // Cancelling first closes the order, the state this test deletes from.
        post("Cancel", "transaction_id", order);

        Activity deals = Robolectric.buildActivity(DealActivty.class).setup().visible().get();
        waitFor("the closed order", () -> viewWithText(root(deals), "J37删掉的") != null);
        // The title view sits inside the row. Climbing parents until the parent is the
        // RecyclerView gives the row itself, whose iv_delete is tapped.
        View row = viewWithText(root(deals), "J37删掉的");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row.findViewById(R.id.iv_delete));
        // The row goes only once the list reloads, so the test polls until the title is gone.
        waitFor("the deleted order gone", () -> viewWithText(root(deals), "J37删掉的") == null);
    }

    /**
     * The first element of data.result in the Order_clickInq answer. A missing path throws, which
     * fails the test.
     */
    public static JsonObject order(String id) {
        return post("Order_clickInq", "transaction_id", id).getAsJsonObject("data").getAsJsonArray("result").get(0).getAsJsonObject();
    }

    /** Posts a form to the stand-in server as the app does and gives its JSON answer. */
    public static JsonObject post(String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        // kv alternates keys and values, so ("transaction_id", id) adds one field. An odd count
        // throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        // A new OkHttpClient posts to the server's base URL plus path. Try-with-resources closes
        // the response.
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(server().baseUrl() + path)
                .post(form.build()).build()).execute()) {
            // The body must parse to a JSON object, or getAsJsonObject throws.
            return new JsonParser().parse(r.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            // An IOException becomes an AssertionError, so callers need no throws clause and a
            // network failure fails the test.
            throw new AssertionError(e);
        }
    }
}
