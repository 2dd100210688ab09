/*
 * Publishes 说说 through ReleaseService.releaseSay, opens the friends tab (bottom bar child 3) of
 * MainActivity and checks each row's texts and actions against the server through
 * IInquireShuoshuo.getItemData. row climbs from a text to its list row, so each button is looked
 * up within the right post. post finds a 说说 on the server by exact content. Every test first
 * publishes as other users and then logs in as a different viewer, so a row's author and own-post
 * controls can be told apart. Texts carry a J19 prefix and phones are unique, so posts by other
 * tests don't match.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.Shuoshuo.IInquireShuoshuo;
import com.calbevex.luzhouapp.mvp.model.api.service.ReleaseService;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomeFragmentTest;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.ShuoshuoDetailActivity;
import com.calbevex.luzhouapp.mvp.ui.dialog.OneButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;
import com.umeng.socialize.ShareAction;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The friends tab lists the 说说 users posted, with author and counts; a blank comment is refused, a comment posts. */
public class FriendHomeFragmentTest extends LuzhouTest {

    @Test
    public void friendsTabShowsPostedShuoshuoAndTakesAComment() {
        // The author only registers; the viewer logs in afterwards, so the feed is seen by someone
        // else.
        String uid = registerUser("13614000001", "abc123");
        ReleaseService release = RetrofitHelper.getRetrofit().create(ReleaseService.class);
        assertEquals("0000", release.releaseSay("J19 江边的晚霞", uid, "301", "").toBlocking().first().code);
        String me = logIn("13614000002");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        BottomUrlBar bar = activity.findViewById(R.id.bottom_bar);
        tap(bar.getChildAt(3));
        View root = activity.getWindow().getDecorView();
        waitFor("the posted 说说 in the friends feed", () -> viewWithText(root, "J19 江边的晚霞") != null);
        assertTrue(bar.getChildAt(3).isSelected());
        View row = row(viewWithText(root, "J19 江边的晚霞"));
        List<String> texts = visibleTexts(row);
        // The row must show its author's name and a zero comment count; the list is the message
        // when it fails.
        assertTrue(texts.toString(), texts.contains("用户0001") && texts.contains("0评论"));
        // No text in the row may still hold an unfilled %s format placeholder.
        assertFalse(texts.toString(), texts.toString().contains("%s"));

        tap(row.findViewById(R.id.btn_comment));
        // The comment button opens a sheet dialog with its own et_comment and btn_comment.
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText comment = sheet.findViewById(R.id.et_comment);
        // Spaces only count as blank.
        comment.setText("   ");
        tap(sheet.findViewById(R.id.btn_comment));
        // The refusal shows asynchronously as a OneButtonDialog that becomes the latest dialog.
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() instanceof OneButtonDialog);
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(refusal.getWindow().getDecorView()).contains("评论内容不能为空"));
        // Dismissing the refusal leaves the sheet open, so the same field is filled again.
        tapText(refusal.getWindow().getDecorView(), "知道了");

        comment.setText("晚霞真好看");
        tap(sheet.findViewById(R.id.btn_comment));
        // peek leaves the intent in place, so the following getNextStartedActivity can still take
        // it.
        waitFor("the detail opened at the comments", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShuoshuoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertFalse(sheet.isShowing());
        IInquireShuoshuo api = RetrofitHelper.getRetrofit().create(IInquireShuoshuo.class);
        InquireShuoshuoResult post = post(api, me, "J19 江边的晚霞");
        // The detail opens with this 说说's server id, and the server now counts one comment.
        assertEquals(post.getShuoshuo_id(), detail.getStringExtra("id"));
        assertEquals(1, post.getPinglun_count());
    }

    /**
     * Row actions: like and follow reach the server, a share (under the row's more button) hands the Umeng stand-in the
     * post's link; one's own post is deleted after asking, and no row keeps another's text or like count.
     */
    @Test
    @Config(qualifiers = "h3000dp")
    public void likeFollowAndDeleteOwnPost() {
        ReleaseService release = RetrofitHelper.getRetrofit().create(ReleaseService.class);
        // A post by a third user that nobody likes; it shows that like counts don't carry over
        // from other rows.
        release.releaseSay("J19 没人赞的说说", registerUser("13614000005", "abc123"), "301", "").toBlocking().first();
        String other = registerUser("13614000003", "abc123");
        // Only the other user's post carries a picture.
        release.releaseSay("J19 别人的说说", other, "301", HomeFragmentTest.COVER).toBlocking().first();
        String me = logIn("13614000004");
        // The viewer's own post, the only one that should offer delete.
        release.releaseSay("J19 我的说说", me, "301", "").toBlocking().first();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(((BottomUrlBar) activity.findViewById(R.id.bottom_bar)).getChildAt(3));
        View root = activity.getWindow().getDecorView();
        // Every page loaded (each load binds the rows anew, closing a row's more panel); on a server that holds other
        // tests' posts too, so the row is looked up at each tap.
        waitFor("the feed", () -> viewWithText(root, "J19 没人赞的说说") != null && viewWithText(root, "没有更多数据") != null);
        tap(row(viewWithText(root, "J19 别人的说说")).findViewById(R.id.iv_praise));
        tap(row(viewWithText(root, "J19 别人的说说")).findViewById(R.id.iv_focus));
        IInquireShuoshuo api = RetrofitHelper.getRetrofit().create(IInquireShuoshuo.class);
        waitFor("the like and the follow on the server", () -> {
            InquireShuoshuoResult r = post(api, me, "J19 别人的说说");
            // Both the like flag and the follow flag, as seen by me, must be set on the other
            // user's post.
            return r.getIsdianzan() && r.getIsguanzhu();
        });
        // ll_more_add opens the panel that holds btn_share; the share taps use
        // HomeFragmentTest.tap to keep a second between taps.
        tap(row(viewWithText(root, "J19 别人的说说")).findViewById(R.id.ll_more_add));
        HomeFragmentTest.tap(row(viewWithText(root, "J19 别人的说说")).findViewById(R.id.btn_share));
        waitFor("the share sheet", () -> viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友") != null);
        HomeFragmentTest.tap(viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友"));
        // ShareAction.lastShared holds the last share handed over; its URL must be the base URL,
        // share/, then the post's id.
        waitFor("the share handed over", () -> ShareAction.lastShared() != null && ShareAction.lastShared().toUrl()
                .equals(server().baseUrl() + "share/" + post(api, me, "J19 别人的说说").getShuoshuo_id()));

        View mine = row(viewWithText(root, "J19 我的说说"));
        // Delete is shown on the viewer's own post.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.btn_delete).getVisibility());
        tap(mine.findViewById(R.id.btn_delete));
        // Deleting asks first; 确定 on the latest dialog confirms it.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("the row gone", () -> viewWithText(root, "J19 我的说说") == null);
        // After the rows are rebound, the liked post shows 1人点赞 and the unliked one shows no like
        // count at all.
        assertTrue(visibleTexts(row(viewWithText(root, "J19 别人的说说"))).contains("1人点赞"));
        assertFalse(visibleTexts(row(viewWithText(root, "J19 没人赞的说说"))).toString().contains("人点赞"));
        // Once deleted, the post is no longer found on the server.
        assertEquals(null, post(api, me, "J19 我的说说"));
    }

    /** A 说说 with no picture is shared too: its share sheet opens. */
    @Test
    @Config(qualifiers = "h3000dp")
    public void shareTextOnlyPost() {
        // An empty picture argument publishes a text-only 说说.
        RetrofitHelper.getRetrofit().create(ReleaseService.class)
                .releaseSay("J19 只有字的说说", registerUser("13614000006", "abc123"), "301", "").toBlocking().first();
        logIn("13614000007");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(((BottomUrlBar) activity.findViewById(R.id.bottom_bar)).getChildAt(3));
        View root = activity.getWindow().getDecorView();
        waitFor("the feed", () -> viewWithText(root, "J19 只有字的说说") != null && viewWithText(root, "没有更多数据") != null);
        tap(row(viewWithText(root, "J19 只有字的说说")).findViewById(R.id.ll_more_add));
        HomeFragmentTest.tap(row(viewWithText(root, "J19 只有字的说说")).findViewById(R.id.btn_share));
        waitFor("the share sheet", () -> viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友") != null);
    }

    private static InquireShuoshuoResult post(IInquireShuoshuo api, String me, String content) {
        // Reads page 1 of the feed as me and returns the first result whose content matches
        // exactly, or null; later pages are not searched.
        return api.getItemData(1, me).toBlocking().first().data.result.stream()
                .filter(r -> r.getContent().equals(content)).findFirst().orElse(null);
    }

    /** The feed row (a child of the list) that holds view. */
    static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The direct child of the list is the whole row, so findViewById on it finds only that
        // post's buttons.
        return view;
    }
}
