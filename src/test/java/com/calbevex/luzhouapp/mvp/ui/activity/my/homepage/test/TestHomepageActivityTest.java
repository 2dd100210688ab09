/*
 * Checks homepage screens against the test server. The first test reaches an author's
 * TestHomepageActivity from their 说说 in the feed under bottom-bar child 3. It follows through
 * mCareView and unfollows after a confirm, and isguanzhu from IMy.requestMyHomepage shows the
 * state on the server. The other tests build homepages from intents carrying id_extra. They check
 * that MyFriendHomepageActivity lists a post and that paging reaches the oldest of 25 posts again
 * after pause and resume. The last one checks that three homepage activities do not finish on
 * start.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.api.service.ReleaseService;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.HomepagerActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.MyFriendHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * From a 说说 in the friends feed to its author's homepage; follow, then unfollow after the confirm. The
 * other homepage screens, which nothing opens, open from their launch intent.
 */
public class TestHomepageActivityTest extends LuzhouTest {

    @Test
    public void followAndUnfollowFromAHomepage() {
        String author = registerUser("13615000101", "abc123");
        // The 说说 is posted as the author, and only afterwards does the test log in as me.
        RetrofitHelper.getRetrofit().create(ReleaseService.class).releaseSay("J25主页说说", author, "301", "").toBlocking().first();
        String me = logIn("13615000102");
        IMy my = RetrofitHelper.getRetrofit().create(IMy.class);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(3));
        waitFor("the author's 说说", () -> viewWithText(main.getWindow().getDecorView(), "J25主页说说") != null);
        View row = viewWithText(main.getWindow().getDecorView(), "J25主页说说");
        while (row.findViewById(R.id.rl_intent) == null) row = (View) row.getParent();
        tap(row.findViewById(R.id.rl_intent));
        // The start is recorded on the application shadow, not on MainActivity.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // id_extra must carry the author's uid, which tells the homepage whose it is.
        assertEquals(author, open.getStringExtra("id_extra"));

        TestHomepageActivity page = Robolectric.buildActivity(TestHomepageActivity.class, open).setup().visible().get();
        waitFor("the author's name", () -> visibleTexts(page.getWindow().getDecorView()).contains("用户0101"));
        // mCareView is read straight from the activity and serves as the follow toggle.
        View focus = page.mCareView;
        tap(focus);
        // The first tap follows at once, with no dialog, and the server must then report
        // isguanzhu.
        waitFor("the follow on the server", () -> my.requestMyHomepage(me, author).toBlocking().first().data.get(0).getIsguanzhu());

        // The unfollow asks first: 取消 keeps the follow.
        tap(focus);
        TwoButtonDialog confirm = (TwoButtonDialog) ShadowDialog.getLatestDialog();
        waitFor("the confirm", () -> visibleTexts(confirm.getWindow().getDecorView()).contains("确定不再关注?"));
        tap(confirm.findViewById(R.id.tv_cancle));
        // After 取消 the button keeps its selected state.
        assertTrue(focus.isSelected());
        assertTrue(my.requestMyHomepage(me, author).toBlocking().first().data.get(0).getIsguanzhu());

        tap(focus);
        TwoButtonDialog again = (TwoButtonDialog) ShadowDialog.getLatestDialog();
        waitFor("the confirm again", () -> visibleTexts(again.getWindow().getDecorView()).contains("确定"));
        tap(again.findViewById(R.id.tv_confirm));
        waitFor("the unfollow on the server", () -> !my.requestMyHomepage(me, author).toBlocking().first().data.get(0).getIsguanzhu());
        // After the confirmed unfollow the button is no longer selected.
        assertFalse(focus.isSelected());
        tap(page.findViewById(R.id.back_layout1));
        // back_layout1 must finish the homepage.
        assertTrue(page.isFinishing());
    }

    /** MyFriendHomepageActivity, which nothing opens, lists the 说说 under its 动态 tab. */
    @Test
    public void friendHomepageListsThePosts() {
        String me = logIn("13615000104");
        RetrofitHelper.getRetrofit().create(ReleaseService.class).releaseSay("J25我的说说", me, "301", "").toBlocking().first();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyFriendHomepageActivity.class).putExtra("id_extra", me);
        Activity page = Robolectric.buildActivity(MyFriendHomepageActivity.class, open).setup().visible().get();
        waitFor("the 说说 under 动态", () -> visibleTexts(page.getWindow().getDecorView()).contains("J25我的说说"));
    }

    /** After leaving the homepage and coming back, scrolling down pages on from page 2 to the oldest 说说. */
    @Test
    public void homepagePagesOnAfterComingBack() {
        String author = registerUser("13615000104", "abc123");
        ReleaseService release = RetrofitHelper.getRetrofit().create(ReleaseService.class);
        // Twenty-five 说说 are posted in order, so J25第25条 is the newest and J25第1条 the oldest,
        // which the list reaches by paging on.
        for (int i = 1; i <= 25; i++) release.releaseSay("J25第" + i + "条", author, "301", "").toBlocking().first();
        logIn("13615000105");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(3));
        // The feed is awaited by the newest post, J25第25条.
        waitFor("the author's 说说", () -> viewWithText(main.getWindow().getDecorView(), "J25第25条") != null);
        View row = viewWithText(main.getWindow().getDecorView(), "J25第25条");
        while (row.findViewById(R.id.rl_intent) == null) row = (View) row.getParent();
        tap(row.findViewById(R.id.rl_intent));
        ActivityController<TestHomepageActivity> page = Robolectric.buildActivity(TestHomepageActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible();
        RecyclerView list = page.get().findViewById(R.id.recyclerView);
        View root = page.get().getWindow().getDecorView();
        // Leaves only once paging has ended, so no page is still on its way when the list reloads.
        waitFor("the oldest 说说 and the list's end", () -> oldestShownAtTheEnd(list, root) && viewWithText(root, "没有更多数据") != null);

        // Pause then resume reloads the list from the start.
        page.pause().resume();
        // The first wait sees the reload land on the first page, where even the list's end lacks
        // J25第1条. The second wait then pages on to it again.
        waitFor("the first page again", () -> !oldestShownAtTheEnd(list, root));
        waitFor("the oldest 说说 again", () -> oldestShownAtTheEnd(list, root));
    }

    /** Scrolls the list to its end, as a user does to see more, and tells whether the oldest 说说 shows. */
    private static boolean oldestShownAtTheEnd(RecyclerView list, View root) {
        // Each call scrolls to the current last item, so every poll from waitFor pushes the list
        // onward as more pages arrive.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return viewWithText(root, "J25第1条") != null;
    }

    @Test
    public void theOtherHomepagesOpenFromTheirLaunchIntent() {
        String me = logIn("13615000103");
        // Each of the three homepage classes gets the same launch intent, with my uid in id_extra.
        for (Class<? extends Activity> c : Arrays.asList(MyHomepageActivity.class, MyFriendHomepageActivity.class, HomepagerActivity.class)) {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), c).putExtra("id_extra", me);
            Activity page = Robolectric.buildActivity(c, open).setup().visible().get();
            // The check passes as long as the page has not finished itself once built.
            waitFor(c.getSimpleName(), () -> !page.isFinishing());
        }
    }
}
