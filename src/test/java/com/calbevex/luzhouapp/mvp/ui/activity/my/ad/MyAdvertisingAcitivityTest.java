/*
 * Drives the ad screens against the test server. The first test goes through the whole application
 * on screen: it picks the slot, the example, the column, the picture, the URL, the title and the
 * price, then submits. It then checks the stored ad through Advertisement_ListInq, approves it on
 * the server, shelves it from the list and finds it in a feed. adRules tests the server's bid
 * checks through AdvertisingService directly and then handles a refused ad on screen. The last
 * test checks that a resume drops an ad deleted behind the screen's back. shown is the finder
 * these tests use for visible views by id.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import static com.calbevex.luzhouapp.mvp.ui.activity.my.deal.DealActivtyTest.post;
import static com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivityTest.root;
import static com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.service.AdvertisingService;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.SubclassDataSupport;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.filepicker.activity.ImagePickActivityPriview;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * An ad applied for through the screens (nothing in the app opens MyAdvertisingAcitivity)
 * reaches the server with its picture, and once approved goes on the shelf from the ads list and
 * into its column's feed.
 */
@Config(qualifiers = "h2000dp")
public class MyAdvertisingAcitivityTest extends LuzhouTest {

    @Test
    public void applyForAnAdAndPutItOnTheShelf() throws IOException {
        // The fourth argument, 0.5, sits under the 0.8 bid entered later. In adRules the same
        // position holds 2, and there a bid of 1 is refused while 3 is accepted.
        server().addAdSlot(2, "J38信息流广告位", "首页信息流", 0.5, 1);
        String uid = logIn("13616000031");
        // A small PNG is written to the public Pictures directory so the image picker built below
        // has a file to hand back.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "j38.png"))) {
            Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The controller is kept so the screen can be paused and resumed after the server approves
        // the ad, which makes the list load again.
        ActivityController<MyAdvertisingAcitivity> screen = Robolectric.buildActivity(MyAdvertisingAcitivity.class).setup().visible();
        Activity ads = screen.get();
        View r = root(ads);
        // A new user has no ads, so the list shows its empty view, and tapping that view starts
        // the application.
        waitFor("the empty list", () -> viewWithText(r, "空空如也 点击发布") != null);
        tap(shown(r, R.id.no_content));
        waitFor("the ad slots", () -> viewWithText(r, "J38信息流广告位") != null);
        tap(viewWithText(r, "J38信息流广告位"));
        waitFor("the example", () -> shown(r, R.id.tv_release) != null);
        tap(shown(r, R.id.tv_release));
        // The column name is read from the local SubclassDataSupport table, so at least one column
        // must already be stored there; get(0) throws on an empty table.
        String column = DataSupport.findAll(SubclassDataSupport.class).get(0).getName();
        waitFor("the columns", () -> viewWithText(r, column) != null);
        tap(viewWithText(r, column));

        waitFor("the details", () -> shown(r, R.id.iv_start_screen) != null);
        tap(shown(r, R.id.iv_start_screen));
        // The picker is not run by the tap itself. The test builds ImagePickActivityPriview from
        // the recorded intent and passes its result code and intent back to the ads screen by
        // hand.
        Intent pick = shadowOf(ads).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(ImagePickActivityPriview.class, pick).setup().get();
        shadowOf(ads).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ((EditText) shown(r, R.id.et_url)).setText("http://luzhou.example/j38");
        ((EditText) shown(r, R.id.et_title)).setText("J38老窖特卖");
        // Preview is expected to be off while no price has been set.
        assertFalse(shown(r, R.id.tv_preview).isEnabled());
        tap(shown(r, R.id.tv_price_message));
        waitFor("the price page", () -> shown(r, R.id.et_one) != null);
        ((EditText) shown(r, R.id.et_one)).setText("0.8");
        // Commit stays off with only et_one filled, and it is tapped only once et_two also has a
        // value.
        assertFalse(shown(r, R.id.tv_commit).isEnabled());
        ((EditText) shown(r, R.id.et_two)).setText("80");
        tap(shown(r, R.id.tv_commit));
        // The summary line shows the et_one value as the price per display: 0.8 becomes 每次展示0.8元.
        waitFor("the price", () -> viewWithText(r, "每次展示0.8元") != null);
        tap(shown(r, R.id.tv_preview));
        waitFor("the preview", () -> viewWithText(r, "提交") != null);
        tap(viewWithText(r, "提交"));
        // Submitting asks for confirmation first, and the success toast appears only after its
        // confirm button is tapped.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor("the answer", () -> "提交成功，等待审核".equals(ShadowToast.getTextOfLatestToast()));

        // The user is new, so data[0] is the one ad just submitted.
        JsonObject ad = post("Advertisement_ListInq", "my_id", uid).getAsJsonArray("data").get(0).getAsJsonObject();
        // The stored title is 信息流广告, not the typed J38老窖特卖, and that is the text the feed check at
        // the end looks for.
        assertEquals("信息流广告", ad.get("title").getAsString());
        // The picture URL is passed as the failure message, and the prefix shows the image was
        // uploaded to the test server.
        assertTrue(ad.get("picture").getAsString(), ad.get("picture").getAsString().startsWith(server().baseUrl() + "upload/"));
        server().decideAd(ad.get("id").getAsString(), true, "");
        // Pause then resume makes the screen reload its list, so the approved ad now offers
        // btn_up.
        screen.pause().resume();
        waitFor("the ad in the list", () -> shown(r, R.id.btn_up) != null);
        tap(shown(r, R.id.btn_up));
        // Listing with point 1 must return exactly this ad once the shelf call has reached the
        // server.
        waitFor("the ad on the shelf", () -> post("Advertisement_ListInq", "my_id", uid, "point", "1").getAsJsonArray("data").size() == 1);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Bottom-bar child 1 is tapped, and the shelved ad must then show in that tab's feed under
        // its 信息流广告 title.
        tap(((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(1));
        waitFor("the ad in its column's feed (Find 推荐)", () -> visibleTexts(root(main)).contains("信息流广告"));
    }

    /** Ad rules: a bid under the slot's floor or for no slot is refused; a refused ad shows its reason; off the shelf, deleted. */
    @Test
    public void adRules() {
        // The slot is created with 2 in the price position, so the bids below are tested against
        // it.
        String slot = server().addAdSlot(2, "J38规则广告位", "规则", 2, 1);
        String uid = logIn("13616000032");
        AdvertisingService service = RetrofitHelper.getRetrofit().create(AdvertisingService.class);
        // A bid of 1 against the slot's 2 is refused with 出价低于底价 as its message.
        assertEquals("出价低于底价", service.addAd(uid, "", slot, 2, "信息流广告", "http://x", "1").toBlocking().first().getMsg());
        // An unknown slot id gives code 0003 even though the bid of 3 is high enough.
        assertEquals("0003", service.addAd(uid, "", "no-slot", 2, "信息流广告", "http://x", "3").toBlocking().first().getCode());
        // The same bid on the real slot succeeds, which leaves exactly one ad to refuse.
        assertEquals("0000", service.addAd(uid, "", slot, 2, "信息流广告", "http://x", "3").toBlocking().first().getCode());
        String id = post("Advertisement_ListInq", "my_id", uid).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // The ad is refused with a reason, and the list screen must show that reason.
        server().decideAd(id, false, "图片不清楚J38");

        Activity ads = Robolectric.buildActivity(MyAdvertisingAcitivity.class).setup().visible().get();
        View r = root(ads);
        waitFor("the refused ad's reason", () -> visibleTexts(r).contains("图片不清楚J38"));
        // Shelving a refused ad only shows the 广告未通过审核 toast.
        tap(shown(r, R.id.btn_up));
        waitFor("the refusal", () -> "广告未通过审核".equals(ShadowToast.getTextOfLatestToast()));
        // The down call goes straight to the server with the ad's id and must answer 0000 before
        // the delete is tried on screen.
        assertEquals("0000", post("Advertisement_ApplyXiajia", "id", id).get("code").getAsString());
        // The row's more button shows btn_delete, and the delete again goes through a confirm
        // dialog.
        tap(shown(r, R.id.iv_more_add));
        tap(shown(r, R.id.btn_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor("the ad deleted", () -> post("Advertisement_ListInq", "my_id", uid).getAsJsonArray("data").size() == 0);
        tap(viewWithText(r, "返回"));
        // 返回 must finish the activity; isFinishing is true as soon as finish has been called.
        assertTrue("返回 closes 我的广告", ads.isFinishing());
    }

    /** The last ad, deleted elsewhere, leaves the list when 我的广告 comes back. */
    @Test
    public void lastAdDeletedElsewhereLeavesTheList() {
        String slot = server().addAdSlot(2, "J38删除广告位", "删除", 2, 1);
        String uid = logIn("13616000033");
        AdvertisingService service = RetrofitHelper.getRetrofit().create(AdvertisingService.class);
        assertEquals("0000", service.addAd(uid, "", slot, 2, "信息流广告", "http://x", "3").toBlocking().first().getCode());
        String id = post("Advertisement_ListInq", "my_id", uid).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();

        // The controller is kept so a later pause and resume can make the list reload.
        ActivityController<MyAdvertisingAcitivity> screen = Robolectric.buildActivity(MyAdvertisingAcitivity.class).setup().visible();
        View r = root(screen.get());
        waitFor("the ad in the list", () -> shown(r, R.id.btn_up) != null);
        // The ad is deleted on the server while the screen still shows it.
        assertEquals("0000", post("Advertisement_DeleteInq", "id", id).get("code").getAsString());
        screen.pause().resume();
        // With the only ad gone, no row with a visible btn_up may remain after the reload.
        waitFor("the ad gone from the list", () -> shown(r, R.id.btn_up) == null);
    }

    /** The shown view with id under v, or null. */
    static View shown(View v, int id) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole and a matching child inside a GONE parent yields null.
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            // The search is depth-first in child order, and the first visible match wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
