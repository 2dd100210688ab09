/*
 * Publishes items to the Find columns through the release service, opens the Find tab from
 * MainActivity's bottom bar and checks which titles the feed shows. The first test posts a 201
 * item, a 206 item and a 206 draft. It expects the two published items in 推荐 without the draft,
 * then switches to the 周边 column and waits for its pager to settle on only the 206 item. The
 * second test posts a 201 item with template "5" and only needs it to be listed.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.service.ReleaseService;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomeFragmentTest;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The Find tab's 推荐 lists what was published to the Find columns, each column its own. */
@Config(qualifiers = "h2000dp")
public class FindFragmentTest extends LuzhouTest {

    @Test
    public void findTabListsItsColumns() {
        String uid = registerUser("13612000002", "abc123");
        ReleaseService release = RetrofitHelper.getRetrofit().create(ReleaseService.class);
        // The body is a JSON array with one text block; "0000" is the success code each release
        // returns.
        String body = "[{\"inputStr\":\"张坝桂圆林\"}]";
        String cover = HomeFragmentTest.COVER;
        assertEquals("0000", release.releaseNewFind("201", "0", "-1", "2", cover, "秘密甲八", "", body, uid).toBlocking().first().code);
        assertEquals("0000", release.releasePeryphery("206", "0", "-1", "2", cover, "周边甲八", "", body, uid).toBlocking().first().code);
        // A draft stays out of the feeds.
        assertEquals("0000", release.releasePeryphery("206", "1", "-1", "2", cover, "草稿甲八", "", body, uid).toBlocking().first().code);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Child 1 of the bottom bar is the Find tab.
        tap(((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(1));
        View page = main.getWindow().getDecorView();
        waitFor("Find 推荐", () -> visibleTexts(page).contains("秘密甲八") && visibleTexts(page).contains("周边甲八"));
        assertFalse(visibleTexts(page).contains("草稿甲八"));

        // Picks the FindFragment that is not hidden; get() throws if there is none.
        FindFragment find = (FindFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FindFragment && !f.isHidden()).findFirst().get();
        ViewPager pager = find.getView().findViewById(R.id.view_pager);
        HomeFragmentTest.tap(viewWithText(find.getView().findViewById(R.id.tab_layout), "周边"));
        // The column is in place once HomeFragmentTest.scrolled reports on the pager and the page
        // shows the 周边 item without the 201 one.
        waitFor("the 周边 column", () -> HomeFragmentTest.scrolled(pager)
                && visibleTexts(page).contains("周边甲八") && !visibleTexts(page).contains("秘密甲八"));
    }

    /** An item of a template type with no layout of its own is listed with the cover layout. */
    @Test
    public void unknownTemplateTypeIsListed() {
        String uid = registerUser("13612000003", "abc123");
        // The fourth argument, "5", is the template type that has no layout of its own.
        RetrofitHelper.getRetrofit().create(ReleaseService.class).releaseNewFind("201", "0", "-1", "5",
                HomeFragmentTest.COVER, "新模板甲八", "", "[{\"inputStr\":\"张坝\"}]", uid).toBlocking().first();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(1));
        waitFor("the item", () -> visibleTexts(main.getWindow().getDecorView()).contains("新模板甲八"));
    }
}
