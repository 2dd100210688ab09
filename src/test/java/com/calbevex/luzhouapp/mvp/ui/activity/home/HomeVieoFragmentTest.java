/*
 * Publishes videos through ReleaseService, adds the 视频 home column through ColumsViewActivity,
 * then checks the video list and the video detail in DetailContainerActivity. showVideoColumn
 * returns the MainActivity that the column editor starts after confirming, and the test keeps
 * working with that one. The video list is found by walking each top-level fragment's child
 * fragments for a HomeVieoFragment, and the tap is scoped to that fragment's view. The detail is
 * checked through its player URL and its recommend list of other videos.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayer;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.service.ReleaseService;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.columns.ColumsViewActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.columns.ColumsViewActivityTest;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** The 视频 column added in the column editor lists published videos; a tap opens the video detail with its cover, address and other videos. */
@Config(qualifiers = "h2000dp")
public class HomeVieoFragmentTest extends LuzhouTest {

    @Test
    public void videoListOpensTheVideo() {
        // The registered user's uid publishes all three videos.
        String uid = registerUser("13612000004", "abc123");
        ReleaseService release = RetrofitHelper.getRetrofit().create(ReleaseService.class);
        String base = server().baseUrl();
        // A video without a cover is refused.
        assertEquals("0001", release.releaseVideoDetail("104", 0, "", uid, "无封面甲十三", "f0", "", base + "v0.mp4").toBlocking().first().code);
        // 沱江 (v1) is published before 长江 (v2); the detail of 沱江 later expects 长江 among the other
        // videos.
        assertEquals("0000", release.releaseVideoDetail("104", 0, "", uid, "沱江甲十三", "f1", base + "c1.jpg", base + "v1.mp4").toBlocking().first().code);
        assertEquals("0000", release.releaseVideoDetail("104", 0, "", uid, "长江甲十三", "f2", base + "c2.jpg", base + "v2.mp4").toBlocking().first().code);

        // This Home is set up and dropped; the Home checked below is the one the column editor
        // starts.
        Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = showVideoColumn("长江甲十三", "沱江甲十三");
        View root = main.getWindow().getDecorView();
        // This check comes after showVideoColumn has waited for both covered titles, so the
        // missing coverless title is not just a load that has not finished yet.
        assertFalse(visibleTexts(root).contains("无封面甲十三"));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        // The loops keep the last HomeVieoFragment found among the children of every top-level
        // fragment, so the tap below is limited to the video list's own rows.
        View videos = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof HomeVieoFragment) videos = c.getView();
        }
        tapText(videos, "沱江甲十三");
        Intent intent = shadowOf(main).getNextStartedActivity();
        // getIntExtra falls back to 0, so a missing detail_type also fails the match with 12.
        assertEquals(12, intent.getIntExtra("detail_type", 0));
        DetailContainerActivity detail = Robolectric.buildActivity(DetailContainerActivity.class, intent).setup().visible().get();
        View page = detail.getWindow().getDecorView();
        waitFor("the video detail", () -> visibleTexts(page).contains("沱江甲十三"));
        JZVideoPlayer player = page.findViewById(R.id.videoplayer);
        // The player holds the tapped video's own file, v1.mp4, not the other video's.
        assertEquals(base + "v1.mp4", player.getCurrentUrl());
        RecyclerView others = page.findViewById(R.id.recommend_recycler);
        // Other tests' videos may follow on the shared server; the newest other video comes first.
        waitFor("the other video", () -> others.getAdapter() != null && others.getAdapter().getItemCount() >= 1);
        // Each poll idles the main looper for 100 ms, so queued layout and binding of the
        // recommend list run before its texts are read.
        waitFor("the other video on screen", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return visibleTexts(others).contains("长江甲十三");
        });
    }

    /**
     * Adds the home column 视频 in the column editor (nothing in the app opens the editor), turns Home to it and
     * waits until it lists the titles; returns the new Home.
     */
    public static MainActivity showVideoColumn(String... titles) {
        // The editor is built directly, with no entry screen in between.
        ColumsViewActivity editor = Robolectric.buildActivity(ColumsViewActivity.class).setup().visible().get();
        RecyclerView addable = editor.findViewById(R.id.recy_add);
        // The addable list loads asynchronously; the wait ends once a 视频 row exists.
        waitFor("the addable 视频", () -> viewWithText(addable, "视频") != null);
        // Rows are tapped through ColumsViewActivityTest.tapRow rather than by their text view.
        ColumsViewActivityTest.tapRow(addable, viewWithText(addable, "视频"));
        // btn_action_three opens a confirm dialog, and its 确定 is tapped on the latest dialog.
        tap(editor.findViewById(R.id.btn_action_three));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Confirming starts a new MainActivity; building it from that intent gives a Home that
        // carries the added column.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(editor).getNextStartedActivity()).setup().visible().get();
        ViewPager pager = main.findViewById(R.id.view_pager);
        tapText(main.findViewById(R.id.tab_layout), "视频");
        View root = main.getWindow().getDecorView();
        // getCurrentItem() > 0 shows the pager has left the first tab, and containsAll requires
        // every title passed, all shown at once.
        waitFor("the videos", () -> HomeFragmentTest.scrolled(pager) && pager.getCurrentItem() > 0
                && visibleTexts(root).containsAll(java.util.Arrays.asList(titles)));
        return main;
    }
}
