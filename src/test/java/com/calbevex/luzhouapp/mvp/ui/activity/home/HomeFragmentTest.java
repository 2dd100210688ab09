/*
 * Publishes articles and a video through ReleaseService as a logged-in user, then drives
 * MainActivity to check which titles the 推荐 feed and the 热点 tab list, and that tapping a row
 * starts DetailContainerActivity with the article's type. Every check on the screen is polled with
 * waitFor because feeds load asynchronously. scrolled and the delaying tap are public static, so
 * other tests reuse them to wait for the pager to settle and to space their taps.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.service.ReleaseService;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** Articles published to a home column show in 推荐 and in their column tab; a tap opens one. 推荐 holds no video, which its rows can't open. */
@Config(qualifiers = "h2000dp")
public class HomeFragmentTest extends LuzhouTest {

    /**
     * A JSON array with one base64Picture entry, passed wherever a publish call needs a non-empty
     * cover; FriendHomeFragmentTest reuses it for a 说说 with a picture.
     */
    public static final String COVER = "[{\"base64Picture\":\"iVBORw0KGgo=\"}]";

    @Test
    public void publishedArticleShowsInRecommendAndColumn() {
        // The returned uid is the publisher of every release call below, and the login carries
        // over to the MainActivity built later.
        String uid = logIn("13612000001");
        ReleaseService release = RetrofitHelper.getRetrofit().create(ReleaseService.class);
        // One content list shared by both article releases, so only the cover and title differ
        // between the refused and the accepted headline.
        String body = "[{\"inputStr\":\"江阳区新闻\"}]";
        // An article without a cover is refused; the feeds stay readable.
        assertEquals("0001", release.releaseHeadline("101", "0", "-1", "2", "", "无图头条甲七", "", body, uid).toBlocking().first().code);
        assertEquals("0000", release.releaseHeadline("101", "0", "-1", "2", COVER, "泸州头条甲七", "", body, uid).toBlocking().first().code);
        assertEquals("0000", release.releaseHot("103", "0", "-1", "2", COVER, "泸州热点甲七", "", body, uid).toBlocking().first().code);
        // The video's cover and file URLs are built on the test server's own base URL.
        String base = server().baseUrl();
        // Publishing a video gives the next assertion meaning: 推荐 must leave out a video that
        // exists, not merely have none to show.
        assertEquals("0000", release.releaseVideoDetail("104", 0, "", uid, "视频甲七", "f", base + "c.jpg", base + "v.mp4").toBlocking().first().code);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View root = main.getWindow().getDecorView();
        waitFor("推荐 lists both", () -> visibleTexts(root).contains("泸州头条甲七") && visibleTexts(root).contains("泸州热点甲七"));
        assertTrue(!visibleTexts(root).contains("无图头条甲七") && !visibleTexts(root).contains("视频甲七"));

        ViewPager pager = main.findViewById(R.id.view_pager);
        // The tab is found by its text inside tab_layout, and the tap goes through the one-second
        // delaying tap below.
        tap(viewWithText(main.findViewById(R.id.tab_layout), "热点"));
        // scrolled makes sure the pager has come to rest on the 热点 page; otherwise text from the
        // neighbouring 推荐 page could still be visible and decide the headline-absent check by
        // timing.
        waitFor("the 热点 column", () -> scrolled(pager) && visibleTexts(root).contains("泸州热点甲七") && !visibleTexts(root).contains("泸州头条甲七"));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        tap(viewWithText(root, "泸州热点甲七"));
        // Robolectric records the started intent without launching anything, so the detail screen
        // is built from that intent further down.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailContainerActivity.class.getName(), detail.getComponent().getClassName());
        // The extra carries the same type string, "103", that the hot article was published with.
        assertEquals("103", detail.getStringExtra("extra_headline_type"));
        DetailContainerActivity shown = Robolectric.buildActivity(DetailContainerActivity.class, detail).setup().visible().get();
        waitFor("the detail", () -> visibleTexts(shown.getWindow().getDecorView()).contains("泸州热点甲七"));
    }

    /**
     * computeScroll advances any running scroll by one step, then the offset is compared with the
     * start of the current page; for example, page 2 of a 1080 px wide pager is at rest when
     * getScrollX() is 2160. While a swipe is still animating it returns false, so callers poll it
     * inside waitFor.
     */
    public static boolean scrolled(ViewPager pager) {
        pager.computeScroll();
        return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
    }

    /** Taps v or the nearest clickable view holding it, a second after any tap before (DoubleClickUtil's wall clock). */
    public static void tap(View v) {
        try {
            // The sleep is real time, not Robolectric time, because the click guard reads the wall
            // clock; a second is the spacing the guard needs between taps.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test instead of tapping too early.
            throw new AssertionError(e);
        }
        LuzhouTest.tap(v);
    }
}
