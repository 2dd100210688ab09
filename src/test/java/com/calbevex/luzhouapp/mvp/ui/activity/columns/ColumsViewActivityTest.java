/*
 * Opens the column editor at its own launch intent and touches 推荐, which must stay, and 热点, which
 * must move to the list of columns set aside. It then saves through the toolbar button and the 确定
 * dialog. MainActivity is built from the intent the editor started, and its home tabs must lack 热点
 * and begin with 推荐. tapRow sends a raw down/up touch pair at the row's position because the
 * editor's rows react to touches rather than clicks.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.columns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomeFragmentTest;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A home column taken out in the column editor has no home tab once the choice is saved. */
public class ColumsViewActivityTest extends LuzhouTest {

    @Test
    public void removedColumnLeavesTheHomeTabs() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Nothing in the app opens the editor: it starts at its launch intent.
        ColumsViewActivity editor = Robolectric.buildActivity(ColumsViewActivity.class).setup().visible().get();
        RecyclerView chosen = editor.findViewById(R.id.recy);
        // Waits until the chosen list has bound its rows before any touch.
        waitFor("the chosen columns", () -> viewWithText(chosen, "热点") != null);
        // 推荐 comes first and stays.
        tapRow(chosen, viewWithText(chosen, "推荐"));
        tapRow(chosen, viewWithText(chosen, "热点"));
        // The move shows only in recy_add, so this waits for it there before checking the chosen
        // list.
        waitFor("热点 set aside", () -> viewWithText(editor.findViewById(R.id.recy_add), "热点") != null);
        assertTrue(viewWithText(chosen, "推荐") != null);
        assertTrue(viewWithText(chosen, "热点") == null);

        // Saving is two steps: the toolbar button opens a dialog, and its 确定 commits the choice.
        HomeFragmentTest.tap(editor.findViewById(R.id.btn_action_three));
        Dialog dialog = ShadowDialog.getLatestDialog();
        HomeFragmentTest.tap(viewWithText(dialog.getWindow().getDecorView(), "确定"));
        // The editor's started intent restarts the main screen, so the tabs below come from the
        // saved choice.
        Intent restart = shadowOf(editor).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, restart).setup().visible().get();
        View tabs = main.findViewById(R.id.tab_layout);
        // 头条 appearing marks the home tabs as laid out before their texts are read.
        waitFor("the home tabs", () -> viewWithText(tabs, "头条") != null);
        List<String> shown = visibleTexts(tabs);
        assertFalse(shown.contains("热点"));
        assertEquals("推荐", shown.get(0));
    }

    /** Touches the row showing text (the editor's rows take touches, not clicks), once a user can see it (LuzhouTest.seen). */
    public static void tapRow(RecyclerView list, View text) {
        seen(text);
        int[] at = new int[2], base = new int[2];
        text.getLocationInWindow(at);
        list.getLocationInWindow(base);
        // Point inside the list: the text's window position minus the list's, plus one pixel. For
        // example, text at (40, 300) and list at (0, 200) gives (41, 101), just inside the text's
        // top-left corner.
        float x = at[0] - base[0] + 1, y = at[1] - base[1] + 1;
        long t = SystemClock.uptimeMillis();
        // Both events share down time t, and the up comes 50 ms later at the same spot, so the
        // list sees a short touch with no movement.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitFor("the tap", () -> true);
    }
}
