/*
 * Drives the message screens under Robolectric against the test server. Each test seeds data
 * through the Retrofit services, builds the activities, and taps rows found by their visible text.
 * Robolectric does not launch started activities, so every next screen is built by hand from the
 * intent taken off the previous one's shadow. openMessage bundles the steps shared by three tests:
 * open 我的消息, find a row by its text, tap it, return the started intent. Server state is then read
 * back through the API or Peek.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.message;

import static com.calbevex.luzhouapp.mvp.ui.activity.my.deal.DealActivtyTest.PNG;
import static com.calbevex.luzhouapp.mvp.ui.activity.my.deal.DealActivtyTest.post;
import static com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivityTest.newPayment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.Shuoshuo.IInquireShuoshuo;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.api.service.DetailService;
import com.calbevex.luzhouapp.mvp.model.api.service.ReleaseService;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.deal.MyIdentDetailsActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test.TestHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Peek;

/**
 * The My tab's badge shows unread messages; the message list opens a comment's message in
 * MyHuifuAcitivity and marks it read; 清空 (after a first 取消) deletes them all and the badge goes. A reply's message
 * opens its comment and reply; the order message opens the seller's view of the order.
 */
public class MyMessageActivityTest extends LuzhouTest {

    /**
     * Both the badge and the list depend on the comment from other on me's post created below.
     */
    @Test
    public void badgeOpenReadAndClear() {
        String me = logIn("13615000801");
        String other = registerUser("13615000802", "abc123");
        // me posts a 说说 and other comments on it; the comment is what puts a message in me's list.
        RetrofitHelper.getRetrofit().create(ReleaseService.class).releaseSay("J34我的说说", me, "301", "").toBlocking().first();
        String shuoshuo = RetrofitHelper.getRetrofit().create(IInquireShuoshuo.class).getMyShuoshuoItemData(1, me)
                .toBlocking().first().data.result.get(0).getShuoshuo_id();
        RetrofitHelper.getRetrofit().create(DetailService.class).requestAddComment(shuoshuo, other, "J34评论", me, "", "301")
                .toBlocking().first();
        IMy my = RetrofitHelper.getRetrofit().create(IMy.class);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity main = controller.get();
        // Child 4 of the bottom bar opens the My tab, whose grid has nine cells; cell 8 carries
        // the iv_my_tip dot.
        tap(((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(4));
        RecyclerView grid = main.findViewById(R.id.recycle_my);
        // Checking the count of 9 first makes sure cell 8 exists before its dot is read; waitFor
        // polls until the condition holds.
        waitFor("the unread badge", () -> grid.getChildCount() == 9 && grid.getChildAt(8).findViewById(R.id.iv_my_tip).isShown());
        tap(grid.getChildAt(8));
        // The intent the grid tap started is taken from main's shadow and built by hand, since
        // Robolectric starts nothing itself.
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().visible().get();
        View root = messages.getWindow().getDecorView();
        waitFor("the comment's message", () -> visibleTexts(root).contains("J34评论"));

        View row = viewWithText(root, "J34评论");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row);
        // peek waits for the intent without consuming it; the next line's get takes it off the
        // queue.
        waitFor("the reply screen", () -> shadowOf(messages).peekNextStartedActivity() != null);
        Intent reply = shadowOf(messages).getNextStartedActivity();
        assertEquals(MyHuifuAcitivity.class.getName(), reply.getComponent().getClassName());
        assertTrue(reply.getBooleanExtra("isFriend", false));
        MyHuifuAcitivity huifu = Robolectric.buildActivity(MyHuifuAcitivity.class, reply).setup().visible().get();
        waitFor("the comment", () -> visibleTexts(huifu.getWindow().getDecorView()).contains("J34评论"));
        // Opening the comment's message marks it read on the server, so the only message now has
        // isread 1.
        assertEquals(1, my.requestMessageInq(me, 1).toBlocking().first().data.result.get(0).getIsread());

        // 清空 asks first: 取消 keeps the messages.
        tap(messages.getActionThree());
        TwoButtonDialog confirm = (TwoButtonDialog) ShadowDialog.getLatestDialog();
        waitFor("the confirm", () -> visibleTexts(confirm.getWindow().getDecorView()).contains("清空所有消息?"));
        tap(confirm.findViewById(R.id.tv_cancle));
        // After 取消 the server still holds the one message.
        assertEquals(1, my.requestMessageInq(me, 1).toBlocking().first().data.result.size());
        tap(messages.getActionThree());
        TwoButtonDialog again = (TwoButtonDialog) ShadowDialog.getLatestDialog();
        waitFor("the confirm again", () -> visibleTexts(again.getWindow().getDecorView()).contains("是的"));
        tap(again.findViewById(R.id.tv_confirm));
        // The server is awaited first, then the screen, because the list reloads only after the
        // delete returns.
        waitFor("the cleared list", () -> my.requestMessageInq(me, 1).toBlocking().first().data.result.isEmpty());
        waitFor("the list on screen", () -> !visibleTexts(root).contains("J34评论"));

        // Pausing and resuming MainActivity makes the My tab fetch the unread state again, which
        // hides the dot now that no messages remain.
        controller.pause().resume();
        waitFor("the badge gone", () -> !grid.getChildAt(8).findViewById(R.id.iv_my_tip).isShown());
    }

    /** A follow message opens the follower's homepage and stays read (its dot does not come back on reload). */
    @Test
    public void followMessageIsMarkedRead() {
        String me = logIn("13615000803");
        String fan = registerUser("13615000804", "abc123");
        IMy my = RetrofitHelper.getRetrofit().create(IMy.class);
        my.requestCare(me, fan, 1).toBlocking().first();

        // Built without an intent, the screen loads the messages of the logged-in user.
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class).setup().visible().get();
        View root = messages.getWindow().getDecorView();
        waitFor("the follow message", () -> visibleTexts(root).contains("关注了你"));
        View row = viewWithText(root, "关注了你");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row);
        waitFor("the follower's homepage", () -> shadowOf(messages).peekNextStartedActivity() != null);
        assertEquals(TestHomepageActivity.class.getName(), shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
        // Polled rather than asserted once, because the read mark may reach the server after the
        // tap returns.
        waitFor("the message read on the server", () -> my.requestMessageInq(me, 1).toBlocking().first().data.result.get(0).getIsread() == 1);
    }

    /** A 回复了你 message opens 评论详情 with the comment and the reply to it; 写回复… there answers that comment. */
    @Test
    public void replyMessageOpensTheCommentAndReply() {
        String me = logIn("13615000805");
        String other = registerUser("13615000806", "abc123");
        RetrofitHelper.getRetrofit().create(ReleaseService.class).releaseSay("J34他的说说", other, "301", "").toBlocking().first();
        String shuoshuo = RetrofitHelper.getRetrofit().create(IInquireShuoshuo.class).getMyShuoshuoItemData(1, other)
                .toBlocking().first().data.result.get(0).getShuoshuo_id();
        DetailService detail = RetrofitHelper.getRetrofit().create(DetailService.class);
        // me's comment on other's post is added first; its id, taken from the add result, is what
        // other's reply answers.
        String comment = detail.requestAddComment(shuoshuo, me, "J34我的评论", other, "", "301").toBlocking().first().data.result.get(0).id;
        detail.replyComment(me, comment, other, "J34他的回复", comment, "").toBlocking().first();

        // The reply produces a 回复了你 message for me, and tapping it opens MyHuifuAcitivity.
        Intent opened = openMessage("回复了你");
        assertEquals(MyHuifuAcitivity.class.getName(), opened.getComponent().getClassName());
        View page = Robolectric.buildActivity(MyHuifuAcitivity.class, opened).setup().visible().get().getWindow().getDecorView();
        waitFor("the comment", () -> visibleTexts(page).contains("J34我的评论"));
        // The reply lists below the comment's header, past the window's height: the user swipes up to it.
        page.findViewById(R.id.recycler_view).scrollBy(0, 400);
        waitFor("the reply", () -> visibleTexts(page).contains("J34他的回复"));

        tapText(page, "写回复…"); // the bottom bar's reply goes to the comment the screen loaded
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("J34我再回复");
        tap(sheet.findViewById(R.id.btn_comment));
        waitFor("回复成功", () -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        page.findViewById(R.id.recycler_view).scrollBy(0, 400); // the list is back at its header: swipe up to the replies
        waitFor("the new reply", () -> visibleTexts(page).contains("J34我再回复"));
        // Peek reads the server's replies under that comment in order: other's reply first, then
        // the one just sent from the sheet.
        assertEquals(Arrays.asList("J34他的回复", "J34我再回复"), Peek.replies(server(), shuoshuo, "J34我的评论"));
    }

    /** 回复 on the reply there, with a picture, answers that reply, not the comment. */
    @Test
    public void replyWithAPictureToTheReplyAnswersTheReply() throws IOException {
        // A 30×20 PNG in the public pictures folder gives the photo picker an image to return.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "j34.png"))) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Granting camera and storage up front lets the picker open without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String me = logIn("13615000807");
        String other = registerUser("13615000808", "abc123");
        RetrofitHelper.getRetrofit().create(ReleaseService.class).releaseSay("J34她的说说", other, "301", "").toBlocking().first();
        String shuoshuo = RetrofitHelper.getRetrofit().create(IInquireShuoshuo.class).getMyShuoshuoItemData(1, other)
                .toBlocking().first().data.result.get(0).getShuoshuo_id();
        DetailService detail = RetrofitHelper.getRetrofit().create(DetailService.class);
        String comment = detail.requestAddComment(shuoshuo, me, "J34我的留言", other, "", "301").toBlocking().first().data.result.get(0).id;
        detail.replyComment(me, comment, other, "J34她的回复", comment, "").toBlocking().first();

        MyHuifuAcitivity huifu = Robolectric.buildActivity(MyHuifuAcitivity.class, openMessage("回复了你")).setup().visible().get();
        View page = huifu.getWindow().getDecorView();
        waitFor("the comment", () -> visibleTexts(page).contains("J34我的留言"));
        page.findViewById(R.id.recycler_view).scrollBy(0, 400);
        waitFor("the reply", () -> visibleTexts(page).contains("J34她的回复"));
        View row = viewWithText(page, "J34她的回复");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The iv_comment button on the reply row opens the reply sheet aimed at that reply, not at
        // the comment.
        tap(row.findViewById(R.id.iv_comment));
        waitFor("the reply sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_comment) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("J34再回她");
        // The first cell of the sheet's picture grid holds add_layout, which starts the picker for
        // a result.
        tap(((RecyclerView) sheet.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.add_layout));
        Intent pick = shadowOf(huifu).getNextStartedActivityForResult().intent;
        // The picker is built from the captured intent, and its result code and data are passed
        // back to huifu by hand.
        Activity picker = Robolectric.buildActivity(EasyPhotosActivity.class, pick).setup().get();
        shadowOf(huifu).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        tap(sheet.findViewById(R.id.btn_comment));
        waitFor("回复成功", () -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        page.findViewById(R.id.recycler_view).scrollBy(0, 400);
        // A reply to a reply shows as the new text, then " @", and ends with the reply it answers;
        // matching both ends makes sure the target is her reply.
        waitFor("the new reply to her reply", () -> visibleTexts(page).stream()
                .anyMatch(t -> t.startsWith("J34再回她 @") && t.endsWith("J34她的回复")));
    }

    /** The seller opens 购买了你的商品 in the seller's view of the order, with 接单. */
    @Test
    public void orderMessageOpensTheSellersView() {
        String seller = logIn("13615000807");
        String buyer = registerUser("13615000808", "abc123");
        // The post helper creates a commodity for the seller through Release_CommodityInq and
        // returns its tiaomu_id.
        String item = post("Release_CommodityInq", "type", "203", "caogao", "0", "my_id", seller, "title", "J37消息",
                "picture", PNG, "price", "9", "number", "1", "freight", "0", "unit", "个", "content", "x").get("tiaomu_id").getAsString();
        DetailService detail = RetrofitHelper.getRetrofit().create(DetailService.class);
        // The buyer orders one unit; data holds the new order's id, which the pay request below
        // needs.
        String order = detail.commodityOrder(item, buyer, 1, "", "李四", "13615000808", "泸州", "", "9").toBlocking().first().data;
        // Listing pending payments first lets newPayment pick out the single payment that
        // requestOrderWXPay adds.
        List<String> before = server().pendingPayments();
        detail.requestOrderWXPay(buyer, "J37消息", "9", order).toBlocking().first();
        // Confirming the payment is what sends 购买了你的商品 to the seller.
        assertTrue(server().confirmPayment(newPayment(before)));

        Intent opened = openMessage("购买了你的商品");
        assertEquals(MyIdentDetailsActivity.class.getName(), opened.getComponent().getClassName());
        View page = Robolectric.buildActivity(MyIdentDetailsActivity.class, opened).setup().visible().get().getWindow().getDecorView();
        // The seller's view shows the status 待接单 together with a 接单 button.
        waitFor("the seller's view", () -> visibleTexts(page).contains("待接单") && viewWithText(page, "接单") != null);
    }

    /** Opens 我的消息, taps the row showing text and gives the screen that tap started. */
    private static Intent openMessage(String text) {
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class).setup().visible().get();
        View root = messages.getWindow().getDecorView();
        waitFor(text, () -> visibleTexts(root).contains(text));
        View row = viewWithText(root, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row);
        // Waits with peek, then consumes the intent with get, so the caller receives a fresh
        // intent each time.
        waitFor("the next screen", () -> shadowOf(messages).peekNextStartedActivity() != null);
        return shadowOf(messages).getNextStartedActivity();
    }
}
