/*
 * Tests the 说说 detail screen against the test server. Each test seeds posts and comments through
 * ReleaseService and DetailService, opens ShuoshuoDetailActivity either from the friends feed or
 * straight from an intent holding the post id, acts through taps and dialogs, and then checks the
 * server. post() reads a post back by its text from the first page of the list as a given viewer,
 * and row() climbs from a text view to its list item. Dialogs are always reached through
 * ShadowDialog.getLatestDialog, so each one is read right after the tap that opens it.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.Shuoshuo.IInquireShuoshuo;
import com.calbevex.luzhouapp.mvp.model.api.service.DetailService;
import com.calbevex.luzhouapp.mvp.model.api.service.ReleaseService;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.dialog.OneButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;

import org.junit.Test;
import server.Peek;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A 说说 opened from the friends feed shows its text and every comment page; a blank comment is refused, one posts. */
public class ShuoshuoDetailFragmentTest extends LuzhouTest {

    @Test
    public void detailShowsPostAndCommentsAndTakesAComment() {
        String author = registerUser("13614000011", "abc123");
        RetrofitHelper.getRetrofit().create(ReleaseService.class).releaseSay("J20 江阳的夜景", author, "301", "").toBlocking().first();
        String id = post(author, "J20 江阳的夜景").getShuoshuo_id();
        DetailService detail = RetrofitHelper.getRetrofit().create(DetailService.class);
        // Twelve comments are seeded so they cannot all fit on the first comment page.
        for (int i = 1; i <= 12; i++) detail.requestAddComment(id, author, "J20第" + i + "条", author, "", "301").toBlocking().first();
        String me = logIn("13614000012");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(3));
        View feed = main.getWindow().getDecorView();
        waitFor("the feed", () -> viewWithText(feed, "J20 江阳的夜景") != null);
        // row() lifts the tap from the text to its whole list item, which holds the click that
        // opens the detail.
        tap(row(viewWithText(feed, "J20 江阳的夜景")));
        Intent open = shadowOf(main).getNextStartedActivity();
        ShuoshuoDetailActivity activity = Robolectric.buildActivity(ShuoshuoDetailActivity.class, open).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        waitFor("the post text", () -> visibleTexts(root).contains("J20 江阳的夜景"));
        // 第1条 is awaited as the mark that the next comment page has loaded; 第12条 must still be
        // present after it.
        waitFor("the second comment page", () -> viewWithText(root, "J20第1条") != null);
        assertTrue(viewWithText(root, "J20第12条") != null);

        tap(activity.findViewById(R.id.btn_comment));
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText comment = sheet.findViewById(R.id.et_comment);
        // A lone space counts as blank, so the check ignores whitespace.
        comment.setText(" ");
        tap(sheet.findViewById(R.id.btn_comment));
        // The refusal is a OneButtonDialog that becomes the latest dialog over the comment sheet.
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() instanceof OneButtonDialog);
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("评论内容不能为空"));
        ShadowDialog.getLatestDialog().dismiss();
        tap(activity.findViewById(R.id.btn_comment));
        // The sheet is read again from getLatestDialog, since the latest dialog so far was the
        // dismissed refusal.
        sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("J20 拍得真好");
        tap(sheet.findViewById(R.id.btn_comment));
        waitFor("the new comment", () -> viewWithText(root, "J20 拍得真好") != null);
        // Twelve seeded comments plus the one posted here make 13.
        assertEquals(13, post(me, "J20 江阳的夜景").getPinglun_count());
    }

    /** On one's own post: a like, a reply to a comment and a report from the more menu reach the server; a delete called off keeps it, one confirmed closes the page. */
    @Test
    public void likeReplyAndDeleteOwnPost() {
        String other = registerUser("13614000013", "abc123");
        String me = logIn("13614000014");
        RetrofitHelper.getRetrofit().create(ReleaseService.class).releaseSay("J20 我的夜景", me, "301", "").toBlocking().first();
        String id = post(me, "J20 我的夜景").getShuoshuo_id();
        RetrofitHelper.getRetrofit().create(DetailService.class).requestAddComment(id, other, "J20 好看", me, "", "301").toBlocking().first();

        // The screen opens straight from an intent with the "id" extra, skipping the feed.
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShuoshuoDetailActivity.class).putExtra("id", id);
        ShuoshuoDetailActivity activity = Robolectric.buildActivity(ShuoshuoDetailActivity.class, open).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        waitFor("the comment", () -> viewWithText(root, "J20 好看") != null);
        tap(activity.findViewById(R.id.iv_praise));
        View comment = viewWithText(root, "J20 好看");
        while (!(comment.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) comment = (View) comment.getParent();
        tap(comment.findViewById(R.id.iv_comment));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("J20 谢谢");
        tap(sheet.findViewById(R.id.btn_comment));
        IInquireShuoshuo api = RetrofitHelper.getRetrofit().create(IInquireShuoshuo.class);
        // Both the like (the viewer's isdianzan flag) and the reply count on the first comment
        // must show on the server before moving on.
        waitFor("the like and the reply on the server", () -> post(me, "J20 我的夜景").getIsdianzan()
                && api.getCommentList(id, me, 1).toBlocking().first().data.result.get(0).replyCount == 1);

        shadowOf(activity).grantPermissions(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        waitFor("the comment's page", () -> viewWithText(root, "评论详情") != null); // the app's answer, after the server's
        activity.onBackPressed(); // the reply opened the comment's page: back to the 说说
        // A second of main-looper time lets the back navigation finish before the fragment list is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The first fragment holds the detail page's toolbar, whose third action opens the more
        // menu.
        tap(activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.btn_action_three));
        waitFor("the more menu", () -> viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报") != null);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        waitFor("the reasons", () -> viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "广告骚扰") != null);
        View inform = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapText(inform, "广告骚扰");
        tap(inform.findViewById(R.id.tv_submit));
        // Peek.report reads the reason the server stored for me's report on this post.
        waitFor("the report on the server", () -> "广告骚扰".equals(Peek.report(server(), me, id)));

        tap(activity.findViewById(R.id.btn_delete));
        // Cancelling the delete dialog must leave the post and the page.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle));
        // Idling runs any pending dismiss work before the checks below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!activity.isFinishing() && post(me, "J20 我的夜景") != null);
        tap(activity.findViewById(R.id.btn_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor("the page closed", activity::isFinishing);
        // post() gives null once no row with the text is left.
        assertEquals(null, post(me, "J20 我的夜景"));
    }

    /** Sharing a 说说 without pictures opens the share sheet. */
    @Test
    public void shareTextOnlyPost() {
        String me = logIn("13614000015");
        RetrofitHelper.getRetrofit().create(ReleaseService.class).releaseSay("J20 只有文字", me, "301", "").toBlocking().first();
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShuoshuoDetailActivity.class)
                .putExtra("id", post(me, "J20 只有文字").getShuoshuo_id());
        ShuoshuoDetailActivity activity = Robolectric.buildActivity(ShuoshuoDetailActivity.class, open).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        waitFor("the post text", () -> visibleTexts(root).contains("J20 只有文字"));
        tap(activity.findViewById(R.id.iv_share_bottom));
        // Tapping share on a post with no pictures still opens the share sheet, with its QQ
        // friends choice.
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("QQ好友"));
    }

    /**
     * Searches only the first page of the list as viewer, so viewer-dependent flags such as the
     * like are the viewer's; returns null when no row has the content.
     */
    private static InquireShuoshuoResult post(String viewer, String content) {
        return RetrofitHelper.getRetrofit().create(IInquireShuoshuo.class).getItemData(1, viewer).toBlocking().first()
                .data.result.stream().filter(r -> r.getContent().equals(content)).findFirst().orElse(null);
    }

    private static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        // Returns the direct child of the RecyclerView that holds view.
        return view;
    }
}
