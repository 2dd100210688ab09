/*
 * Tests the screen listing who liked a 说说, and following or unfollowing a liker from it.
 * likedShuoshuo seeds the post and the likes through the API, openLikers reaches the list through
 * the friends tab as a user would, rowOf finds a liker's follow button, and follows reads the
 * follow state back from the server. Both tests register fresh users, so each poster has exactly
 * one post and each list holds only the likes made here. UI state (the button's selected flag) and
 * server state are both checked after each tap.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.ICommonApi;
import com.calbevex.luzhouapp.mvp.model.api.Shuoshuo.IInquireShuoshuo;
import com.calbevex.luzhouapp.mvp.model.api.service.ReleaseService;
import com.calbevex.luzhouapp.mvp.model.entity.DianzanListResult;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** See who liked a 说说 (friends tab → the row's likes → DianzanListActivity) and follow a liker from the list. */
public class DianzanListActivityTest extends LuzhouTest {

    /**
     * Retrofit proxies are built once for the class and shared by the helpers and both tests.
     */
    private static final IInquireShuoshuo SHUOSHUO = RetrofitHelper.getRetrofit().create(IInquireShuoshuo.class);
    private static final ICommonApi COMMON = RetrofitHelper.getRetrofit().create(ICommonApi.class);

    /** Posts a 说说 as poster, liked by each of likers; returns its id. */
    private static String likedShuoshuo(String text, String poster, String... likers) {
        RetrofitHelper.getRetrofit().create(ReleaseService.class).releaseSay(text, poster, "301", "").toBlocking().first();
        // Taking the first row of the poster's first page works because each poster is freshly
        // registered and has posted only this one 说说.
        String id = SHUOSHUO.getMyShuoshuoItemData(1, poster).toBlocking().first().data.result.get(0).getShuoshuo_id();
        for (String liker : likers) COMMON.getDianzan(liker, id, 2, 1, poster).toBlocking().first();
        return id;
    }

    /** Opens the friends tab and taps the likes of the row showing text; returns the started likers' screen. */
    private static View openLikers(String text) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Child 3 is the fourth tab of the bottom bar, the friends feed.
        tap(((BottomUrlBar) activity.findViewById(R.id.bottom_bar)).getChildAt(3));
        View root = activity.getWindow().getDecorView();
        waitFor("the 说说 in the friends feed", () -> viewWithText(root, text) != null);
        View row = viewWithText(root, text);
        while (row.findViewById(R.id.fragment_dianzan) == null) row = (View) row.getParent();
        tap(row.findViewById(R.id.fragment_dianzan));
        // The likers screen is built from the intent the likes tap started, so it carries the
        // post's id as the app passes it.
        View likers = Robolectric.buildActivity(DianzanListActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().visible().get().getWindow().getDecorView();
        waitFor("the likers", () -> visibleTexts(likers).size() > 1);
        return likers;
    }

    /**
     * Returns the follow button of the row showing name, not the row itself.
     */
    private static View rowOf(View list, String name) {
        View row = viewWithText(list, name);
        while (row.findViewById(R.id.iv_focus) == null) row = (View) row.getParent();
        return row.findViewById(R.id.iv_focus);
    }

    private static boolean follows(String me, String id, String liker) {
        // Asked as me, each result's follow flag is me's relation to that liker, read from the
        // first page of likers.
        for (DianzanListResult r : SHUOSHUO.getDianzanList(me, id, 1, 2).toBlocking().first().data.result) {
            if (r.getYonghu_id().equals(liker)) return r.getIsguanzhu();
        }
        // A liker missing from the list fails the test here rather than reading as not followed.
        throw new AssertionError("not a liker: " + liker);
    }

    @Test
    public void likersListedAndFollowedFromARow() {
        String poster = registerUser("13613500001", "abc123");
        String liker = registerUser("13613500002", "abc123");
        String id = likedShuoshuo("赞列表的说说", poster, liker);
        String me = logIn("13613500003");

        View likers = openLikers("赞列表的说说");
        assertEquals(java.util.Arrays.asList("返回", "点赞人"), visibleTexts(likers).subList(0, 2));
        // The name checked ends in the same four digits as the liker's registered number.
        assertTrue(visibleTexts(likers).contains("用户0002"));
        View follow = rowOf(likers, "用户0002");
        // The button's selected state shows whether me follows the liker.
        assertFalse(follow.isSelected());
        tap(follow);
        waitFor("the follow answer", () -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(follow.isSelected());
        // Following asks no question: either no dialog exists or the latest one is not showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(follows(me, id, liker));
    }

    /** One's own row has no follow button; a followed liker's button is on, and turning it off asks first. */
    @Test
    public void ownRowHasNoFollowAndUnfollowIsConfirmed() {
        String poster = registerUser("13613500004", "abc123");
        String liker = registerUser("13613500005", "abc123");
        String me = logIn("13613500006");
        // me follows the liker before the list opens, so that row's button starts selected.
        COMMON.getFocus(me, liker, 1).toBlocking().first();
        // me likes the post too, so me's own row is in the list.
        String id = likedShuoshuo("取消关注的说说", poster, liker, me);

        View likers = openLikers("取消关注的说说");
        // The follow button exists in me's own row but is not shown.
        assertFalse(rowOf(likers, "用户0006").isShown());
        View follow = rowOf(likers, "用户0005");
        assertTrue(follow.isSelected());
        tap(follow);
        // Turning a follow off opens a confirmation dialog before anything is sent.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor("the unfollow question", () -> visibleTexts(dialog).contains("确定不再关注?"));
        tapText(dialog, "确定");
        waitFor("the unfollow answer", () -> "已取消关注".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(follow.isSelected());
        // The server's answer confirms the unfollow was sent, not just the button redrawn.
        assertFalse(follows(me, id, liker));
    }
}
