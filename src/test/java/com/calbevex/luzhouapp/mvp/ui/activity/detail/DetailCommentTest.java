package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.service.DetailService;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomeVieoFragmentTest;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import server.Peek;

/**
 * Comment on a headline from the detail's comment bar; the comment is stored and listed under the detail. Its
 * comments come a page at a time: a swipe to the end of the page loads the next, on a headline's page as on a video's
 * or a commodity's. A blank reply is refused with the server's message; a comment's reply count opens its page.
 */
public class DetailCommentTest extends DetailTest {

    @Test
    public void commentIsStoredAndListed() {
        String author = registerUser("13613000041", "abc123");
        String id = publishHeadline(author, "J11评论头条");
        logIn("13613000042");
        DetailContainerActivity detail = openHeadline("J11评论头条");

        tap(detail.findViewById(R.id.tv_comment));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertFalse(sheet.findViewById(R.id.btn_comment).isEnabled()); // nothing typed: it can't be sent
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("J11写得真好");
        tap(sheet.findViewById(R.id.btn_comment));
        waitFrames("the comment under the detail", () -> texts(detail).contains("J11写得真好") || scrollLists(detail.getWindow().getDecorView()));
        // Exactly one comment is stored: one tap sends it once.
        assertEquals(Collections.singletonList("J11写得真好"), Peek.comments(server(), id));
    }

    @Test
    public void swipeToTheEndLoadsTheNextCommentPage() {
        String author = registerUser("13613000043", "abc123");
        String id = publishHeadline(author, "J11翻页头条");
        DetailService service = RetrofitHelper.getRetrofit().create(DetailService.class);
        // Seeded through the app's own DetailService, blocking, so all 22 exist before the detail
        // opens. The last argument is the item type: 101 here, 104 for the video, 203 for the
        // commodity.
        for (int i = 1; i <= 22; i++) service.requestAddComment(id, author, "J11第" + i + "条", author, "", "101").toBlocking().first();
        logIn("13613000044");
        DetailContainerActivity detail = openHeadline("J11翻页头条");
        // the first page, and the one its footer asks for as the list lays it out; a further page waits for a swipe
        waitFrames("two comment pages", () -> comments(detail) == 20);

        // Each attempt swipes once and then counts; waitFrames repeats until all 22 show. With the
        // 20 above coming from two pages, the third page holds the last 2.
        waitFrames("the third comment page", () -> {
            swipeUp(detail);
            return comments(detail) == 22;
        });
    }

    @Test
    @Config(qualifiers = "h640dp") // a phone's height: the player and its rows leave room for a few comments
    public void videoDetailPagesOnToTheLastComment() {
        String author = registerUser("13613000045", "abc123");
        String base = server().baseUrl();
        // Cover and video URLs point at the test server, so both resolve.
        release().releaseVideoDetail("104", 0, "", author, "J11翻页视频", "f11", base + "c11.jpg", base + "v11.mp4").toBlocking().first();
        // The video's id, read back as the author's newest item.
        String id = newestItem(author);
        DetailService service = RetrofitHelper.getRetrofit().create(DetailService.class);
        for (int i = 1; i <= 22; i++) service.requestAddComment(id, author, "J11第" + i + "条", author, "", "104").toBlocking().first();
        logIn("13613000046");
        Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = HomeVieoFragmentTest.showVideoColumn("J11翻页视频");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5)); // past the video list's own click guard
        tapText(main.findViewById(R.id.view_pager), "J11翻页视频");
        // The detail started by the tap.
        DetailContainerActivity detail = next(main, DetailContainerActivity.class);

        waitFrames("all 22 comments under the video", () -> {
            swipeUp(detail);
            return comments(detail) == 22;
        });
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp") // a tall screen: the commodity leaves the list most of its height
    public void commodityDetailPagesOnToTheLastComment() {
        String seller = registerUser("13613000047", "abc123");
        String id = DetailOrderFragmentTest.publishCommodity(seller, "J11翻页商品", "9.5", "5");
        DetailService service = RetrofitHelper.getRetrofit().create(DetailService.class);
        for (int i = 1; i <= 22; i++) service.requestAddComment(id, seller, "J11第" + i + "条", seller, "", "203").toBlocking().first();
        logIn("13613000048");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        DetailContainerActivity.launchActivity(main, 7, id, 1); // nothing in the app lists commodities (J16)
        DetailContainerActivity detail = next(main, DetailContainerActivity.class);

        waitFrames("all 22 comments under the commodity", () -> {
            swipeUp(detail);
            return comments(detail) == 22;
        });
    }

    /**
     * A reply of only spaces gets the server's own answer and the comment stays; after a reply to another comment every
     * 共N条回复 still shows, and the comment's 共1条回复 opens 评论详情.
     */
    @Test
    public void blankReplyKeepsTheCommentAndItsReplyCountOpensIt() {
        String author = registerUser("13613000049", "abc123");
        String id = publishHeadline(author, "J11空回复头条");
        DetailService service = RetrofitHelper.getRetrofit().create(DetailService.class);
        // The add-comment answer carries the new comment's id, which a reply needs.
        String comment = service.requestAddComment(id, author, "J11有回复的评论", author, "", "101").toBlocking().first().data.result.get(0).id;
        // Four comments: this one gets 1 reply, J11两条回复的评论 gets 2, the other two none; those
        // counts are checked after the rebind.
        service.replyComment(author, comment, author, "J11已有的回复", comment, null).toBlocking().first();
        service.requestAddComment(id, author, "J11无回复的评论", author, "", "101").toBlocking().first();
        String two = service.requestAddComment(id, author, "J11两条回复的评论", author, "", "101").toBlocking().first().data.result.get(0).id;
        for (int i = 0; i < 2; i++) service.replyComment(author, two, author, "J11回复" + i, two, null).toBlocking().first();
        service.requestAddComment(id, author, "J11待回复的评论", author, "", "101").toBlocking().first();
        logIn("13613000050");
        DetailContainerActivity detail = openHeadline("J11空回复头条");
        View root = detail.getWindow().getDecorView();
        waitFrames("the comment", () -> viewWithText(root, "J11有回复的评论") != null || scrollLists(root));

        tap(row(viewWithText(root, "J11有回复的评论")).findViewById(R.id.iv_comment));
        waitFrames("the reply sheet", () -> ShadowDialog.getLatestDialog().findViewById(R.id.et_comment) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("   ");
        tap(sheet.findViewById(R.id.btn_comment));
        waitFor("the server's answer", () -> texts(ShadowDialog.getLatestDialog()).contains("回复内容不能为空"));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "知道了");

        // a reply to another comment, down the page, rebinds every row; back from its page, each keeps its 共N条回复
        for (int i = 0; i < 3; i++) swipeUp(detail);
        // Three swipes have been taken to bring J11待回复的评论 into view.
        tap(row(viewWithText(root, "J11待回复的评论")).findViewById(R.id.iv_comment));
        // The first sheet also has et_comment; requiring a different dialog keeps the wait from
        // matching it.
        waitFrames("the reply sheet", () -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().findViewById(R.id.et_comment) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_comment)).setText("J11新回复");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_comment));
        // A sent reply opens the replied comment's page, 评论详情.
        waitFrames("the replied comment's page", () -> viewWithText(root, "评论详情") != null);
        detail.onBackPressed();
        waitFrames("back to the detail", () -> viewWithText(root, "评论详情") == null);
        // After the rebind each row keeps its own count: 2 here, 1 on the comment tapped below.
        assertTrue(viewWithText(row(viewWithText(root, "J11两条回复的评论")), "共2条回复") != null);
        tapText(row(viewWithText(root, "J11有回复的评论")), "共1条回复");
        waitFrames("the comment's page", () -> viewWithText(root, "评论详情") != null);
    }

    /** How many of the comments J11第1条 … J11第22条 the detail's comment list shows. */
    private static int comments(DetailContainerActivity detail) {
        int shown = 0;
        for (int i = 1; i <= 22; i++) if (viewWithText(detail.findViewById(R.id.comment_recycler), "J11第" + i + "条") != null) shown++;
        return shown;
    }

    /** A finger drawn up the detail's page, from near its bottom to near its top. */
    private static void swipeUp(DetailContainerActivity detail) {
        View page = detail.findViewById(R.id.scroll_view);
        int[] at = new int[2];
        page.getLocationInWindow(at);
        // Horizontally centred, and 10 px in from the bottom and top edges, so the drag starts and
        // ends inside the page. E.g. page at y 100, height 1000: from 1090 up to 110.
        float x = at[0] + page.getWidth() / 2f;
        drag(detail, x, at[1] + page.getHeight() - 10, x, at[1] + 10);
    }
}
