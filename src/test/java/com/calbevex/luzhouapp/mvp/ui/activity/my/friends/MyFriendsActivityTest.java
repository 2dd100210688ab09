package com.calbevex.luzhouapp.mvp.ui.activity.my.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.MyFriendHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.otherfriends.OtherFriendActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The friends overview (from MyFriendHomepageActivity, which opens from its launch intent) lists whom I
 * follow, my fans, 熟人, visitors and the black list in its tabs; its + opens the rankings, whose strip keeps the marked
 * tab in view.
 */
public class MyFriendsActivityTest extends LuzhouTest {

    @Test
    @Config(qualifiers = "w176dp") // the rankings' five titles need more than this width (text measures a pixel a letter here)
    public void tabsListFriendsVisitorsAndBlackList() {
        String friend = registerUser("13615000401", "abc123");
        String visitor = registerUser("13615000402", "abc123");
        String blocked = registerUser("13615000403", "abc123");
        String me = logIn("13615000404");
        IMy my = RetrofitHelper.getRetrofit().create(IMy.class);
        // Following each other puts the friend under all of 关注, 粉丝 and 熟人, which is why 用户0401 is
        // expected on the first three tabs.
        my.requestCare(friend, me, 1).toBlocking().first();
        my.requestCare(me, friend, 1).toBlocking().first();
        // Opening my homepage as the visitor makes the visitor the name on the visitors' tab.
        my.requestMyHomepage(visitor, me).toBlocking().first();
        // Putting this user on my black list makes them the name on the last tab.
        my.requestAddBlackList(me, blocked).toBlocking().first();
        for (String fan : new String[] {friend, blocked, registerUser("13615000405", "abc123"), registerUser("13615000406", "abc123")}) {
            my.requestCare(visitor, fan, 1).toBlocking().first(); // the most fans: recommended first
        }

        // Nothing opens MyFriendHomepageActivity; its first toolbar action opens the overview.
        Intent home = new Intent(RuntimeEnvironment.getApplication(), MyFriendHomepageActivity.class).putExtra("id_extra", me);
        MyFriendHomepageActivity homepage = Robolectric.buildActivity(MyFriendHomepageActivity.class, home).setup().visible().get();
        tap(homepage.getActionOne());
        MyFriendsActivity friends = Robolectric.buildActivity(MyFriendsActivity.class,
                shadowOf(homepage).getNextStartedActivity()).setup().visible().get();
        View root = friends.getWindow().getDecorView();
        ViewPager pager = friends.findViewById(R.id.view_pager);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) friends.findViewById(R.id.tab_layout)).getChildAt(0);
        // Each display name is 用户 plus the last four digits of the phone number: 13615000401 gives
        // 用户0401.
        String[] expected = {"用户0401", "用户0401", "用户0401", "用户0402", "用户0403"};
        for (int i = 0; i < expected.length; i++) {
            tap(tabs.getChildAt(i));
            // Nothing draws here, so the tap's scroll is taken up by hand before polling.
            pager.computeScroll();
            final String name = expected[i];
            waitFor("tab " + i, () -> { pager.computeScroll(); return visibleTexts(pager).contains(name); });
            // The tab tapped and the page shown must share the same index.
            assertEquals(i, pager.getCurrentItem());
        }
        assertTrue(visibleTexts(root).contains("朋友们"));

        // The + opens the rankings; its first tab, 推荐, shows users I don't follow with no pull.
        tap(friends.getImageEdit());
        OtherFriendActivity rankings = Robolectric.buildActivity(OtherFriendActivity.class,
                shadowOf(friends).getNextStartedActivity()).setup().visible().get();
        ViewPager ranked = rankings.findViewById(R.id.view_pager);
        waitFor("the recommended visitor", () -> visibleTexts(ranked).contains("用户0402"));

        // Swiped on to the last tab, 名人, the strip scrolls so its marked title is seen whole.
        for (int page = 1; page <= 4; page++) swipeLeft(rankings, ranked);
        assertEquals(4, ranked.getCurrentItem());
        View marked = ((ViewGroup) ((ViewGroup) rankings.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(4);
        Rect seen = new Rect();
        // With w176dp the titles overflow the strip, so a full width seen shows that the strip
        // scrolled to the marked title.
        assertTrue(marked.isSelected() && marked.getGlobalVisibleRect(seen) && seen.width() == marked.getWidth());
    }

    /** A finger drawn right to left across the pager, then the page settles. */
    private static void swipeLeft(Activity activity, ViewPager pager) {
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        float y = at[1] + pager.getHeight() / 2f;
        // The 10-pixel insets keep both ends of the drag inside the pager.
        drag(activity, at[0] + pager.getWidth() - 10, y, at[0] + 10, y);
        // One second is enough for the page to finish settling before the scroll is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll(); // nothing draws here: the settled scroll is taken up as a frame would
    }
}
