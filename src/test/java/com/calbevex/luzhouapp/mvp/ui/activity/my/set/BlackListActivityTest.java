/*
 * Exercises 黑名单 from the My tab's settings icon. The blocked user is added through IMy. The row is
 * reached via settings, and its iv_move button is tapped twice: first answered with 取消, then with
 * 确认. After each answer the server list is checked, and the screen is checked at the end. myTab
 * finds the My tab fragment among MainActivity's fragments so that its settings action can be
 * reached.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyColumnFragment;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Settings → 黑名单 lists the users I blocked; one is removed after the confirm (a first 取消 keeps it). */
public class BlackListActivityTest extends LuzhouTest {

    @Test
    public void listAndRemoveFromTheBlackList() {
        String blocked = registerUser("13615000501", "abc123");
        String me = logIn("13615000502");
        IMy my = RetrofitHelper.getRetrofit().create(IMy.class);
        my.requestAddBlackList(me, blocked).toBlocking().first();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(4));
        // The fragment is added only after the tab tap, so myTab can return null until then.
        waitFor("the My tab", () -> myTab(main) != null && myTab(main).getActionThree().isShown());
        tap(myTab(main).getActionThree());
        MySetAcitivity settings = Robolectric.buildActivity(MySetAcitivity.class, shadowOf(main).getNextStartedActivity())
                .setup().visible().get();
        tap(settings.findViewById(R.id.ll_my_blacklist));
        View root = settings.getWindow().getDecorView();
        // The awaited name matches the last four digits of the blocked user's phone number.
        waitFor("the blocked user", () -> viewWithText(root, "用户0501") != null);

        View row = viewWithText(root, "用户0501");
        while (row.findViewById(R.id.iv_move) == null) row = (View) row.getParent();
        View remove = row.findViewById(R.id.iv_move);
        tap(remove);
        TwoButtonDialog confirm = (TwoButtonDialog) ShadowDialog.getLatestDialog();
        waitFor("the confirm", () -> visibleTexts(confirm.getWindow().getDecorView()).contains("是否移除黑名单?"));
        tap(confirm.findViewById(R.id.tv_cancle));
        // After 取消 the server still lists one blocked user.
        assertEquals(1, my.requestBlackList(me, 1).toBlocking().first().data.result.size());

        tap(remove);
        TwoButtonDialog again = (TwoButtonDialog) ShadowDialog.getLatestDialog();
        waitFor("the confirm again", () -> visibleTexts(again.getWindow().getDecorView()).contains("确认"));
        tap(again.findViewById(R.id.tv_confirm));
        // The removal is awaited on the server first, and then on screen, where the list updates
        // only after the call returns.
        waitFor("the removal on the server", () -> my.requestBlackList(me, 1).toBlocking().first().data.result.isEmpty());
        waitFor("the list on screen", () -> viewWithText(root, "用户0501") == null);
    }

    /**
     * Returns the first MyColumnFragment that MainActivity's fragment manager holds, or null if
     * none is attached yet.
     */
    private static MyColumnFragment myTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyColumnFragment) return (MyColumnFragment) f;
        }
        return null;
    }
}
