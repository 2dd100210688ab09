/*
 * Sets up follow relations on the server with IMy.requestCare, then checks FansFocusAcitivity
 * twice. It is first opened from the My grid as the following list, where the unfollow goes
 * through a TwoButtonDialog. It is then opened directly with fftype 1 as the fans list.
 * requestFriendAttention is read back after the cancel and after the confirm to check the server's
 * state.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The My tab's 我的关注 lists whom I follow and unfollows after the confirm; the fans list (fftype 1). */
public class FansFocusAcitivityTest extends LuzhouTest {

    @Test
    public void followingListUnfollowsAndFansListShowsFans() {
        String followed = registerUser("13615000201", "abc123");
        String fan = registerUser("13615000202", "abc123");
        String me = logIn("13615000203");
        IMy my = RetrofitHelper.getRetrofit().create(IMy.class);
        // The lists checked below show the argument order: the first call makes me follow
        // followed, the second makes fan follow me.
        my.requestCare(followed, me, 1).toBlocking().first();
        my.requestCare(me, fan, 1).toBlocking().first();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Child 4 of the bottom bar is the My tab.
        tap(((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(4));
        RecyclerView grid = main.findViewById(R.id.recycle_my);
        // The My grid counts as loaded once it has nine children; child 3 opens the following
        // list.
        waitFor("the My grid", () -> grid.getChildCount() == 9);
        tap(grid.getChildAt(3));
        Intent open = shadowOf(main).getNextStartedActivity();
        FansFocusAcitivity following = Robolectric.buildActivity(FansFocusAcitivity.class, open).setup().visible().get();
        waitFor("the followed user", () -> viewWithText(following.getWindow().getDecorView(), "用户0201") != null);
        assertTrue(visibleTexts(following.getWindow().getDecorView()).contains("关注"));

        View row = viewWithText(following.getWindow().getDecorView(), "用户0201");
        while (row.findViewById(R.id.iv_focus) == null) row = (View) row.getParent();
        View focus = row.findViewById(R.id.iv_focus);
        // A selected focus icon marks a user that is currently followed.
        assertTrue(focus.isSelected());
        // The unfollow asks first: 取消 keeps the follow.
        tap(focus);
        TwoButtonDialog confirm = (TwoButtonDialog) ShadowDialog.getLatestDialog();
        waitFor("the confirm", () -> visibleTexts(confirm.getWindow().getDecorView()).contains("确定不再关注?"));
        tap(confirm.findViewById(R.id.tv_cancle));
        // The server still lists one followed user after 取消.
        assertEquals(1, my.requestFriendAttention(me, 1).toBlocking().first().data.result.size());

        tap(focus);
        TwoButtonDialog again = (TwoButtonDialog) ShadowDialog.getLatestDialog();
        waitFor("the confirm again", () -> visibleTexts(again.getWindow().getDecorView()).contains("确定"));
        tap(again.findViewById(R.id.tv_confirm));
        // The unfollow reaches the server asynchronously, so the list is polled until it is empty;
        // the icon is then deselected.
        waitFor("the unfollow on the server", () -> my.requestFriendAttention(me, 1).toBlocking().first().data.result.isEmpty());
        assertFalse(focus.isSelected());

        // Nothing sends fftype 1: the fans list opens from its launch intent.
        Intent fans = new Intent(RuntimeEnvironment.getApplication(), FansFocusAcitivity.class).putExtra("fftype", 1);
        FansFocusAcitivity fansPage = Robolectric.buildActivity(FansFocusAcitivity.class, fans).setup().visible().get();
        waitFor("the fan", () -> visibleTexts(fansPage.getWindow().getDecorView()).contains("用户0202"));
        // The page shows 粉丝 when opened with fftype 1, as it showed 关注 for the following list.
        assertTrue(visibleTexts(fansPage.getWindow().getDecorView()).contains("粉丝"));
    }
}
