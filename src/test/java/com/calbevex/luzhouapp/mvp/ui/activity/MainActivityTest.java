/*
 * Starts the app from its launcher intent, checks the bottom bar against the stored column rows,
 * then taps tabs in a set order and waits each time until exactly one page is shown. Each shown
 * page must be the expected fragment class, have its tab selected, and show no 返回. After the clock
 * moves an hour ahead, a tap on the middle tab must open the release dialog without moving the
 * selection or the page. pages and shownPage read the fragments in the content layout, and waitFor
 * polls shownPage after each step.
 */
package com.calbevex.luzhouapp.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.ColumnsDataSupport;
import com.calbevex.luzhouapp.mvp.ui.activity.find.FindFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomeFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.FriendHomeFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyColumnFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.dialog.ReleaseNo1Dialog;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** The start: launcher, bottom bar from the column table, one page per tab, the release tab. */
public class MainActivityTest extends LuzhouTest {

    /**
     * Expected fragment class per bottom-bar index 0 to 4; indexes 1 and 2 share FindFragment. The
     * check against pages(activity).get(i) assumes the fragment manager lists the content pages in
     * tab order.
     */
    private static final Class<?>[] PAGES =
            {HomeFragment.class, FindFragment.class, FindFragment.class, FriendHomeFragment.class, MyColumnFragment.class};

    @Test
    public void launcherOpensTheTabsAndTheReleaseDialog() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher intent must resolve to MainActivity, so the screen built next is the one a
        // user really starts on.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().visible().get();
        // shownPage returns -1 while no page or more than one page is visible, so this waits out
        // the start until page 0 alone is shown.
        waitFor("the home page", () -> shownPage(activity) == 0);

        BottomUrlBar bar = activity.findViewById(R.id.bottom_bar);
        List<ColumnsDataSupport> rows = DataSupport.findAll(ColumnsDataSupport.class);
        // One bar child per column row, in row order: with five rows, bar children 0 to 4 match
        // rows 0 to 4 by name.
        assertEquals(5, rows.size());
        assertEquals(rows.size(), bar.getChildCount());
        for (int i = 0; i < rows.size(); i++) {
            // The first visible text inside each tab must be its row's name.
            assertEquals(rows.get(i).getName(), visibleTexts(bar.getChildAt(i)).get(0));
        }

        // Index 2 is left out of the loop. The run ends on tab 1, so the checks after the release
        // tap can show that tab 1 keeps its selection.
        for (int i : new int[] {1, 3, 4, 0, 1}) {
            tap(bar.getChildAt(i));
            final int tab = i;
            waitFor("page " + i, () -> shownPage(activity) == tab);
            assertEquals(PAGES[i], pages(activity).get(i).getClass());
            assertTrue(bar.getChildAt(i).isSelected());
            assertFalse(visibleTexts(pages(activity).get(i).getView()).contains("返回")); // a tab page has nothing to go back to
        }

        // The release tab takes no tap within 500 ms of the one before it.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        // The hour jump above puts this tap well clear of the loop's last tap.
        tap(bar.getChildAt(2));
        waitFor("the release dialog", () -> ShadowDialog.getLatestDialog() instanceof ReleaseNo1Dialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> items = visibleTexts(dialog.getWindow().getDecorView());
        for (ColumnsDataSupport row : rows) {
            // Only rows whose item_id is "10", "20" or "30" must appear in the dialog, and every
            // other row must be absent. The row name is the assertion message, so a failure names
            // the column.
            boolean offered = "10".equals(row.getItem_id()) || "20".equals(row.getItem_id()) || "30".equals(row.getItem_id());
            assertEquals(row.getName(), offered, items.contains(row.getName()));
        }
        // The release tab opens a dialog and takes no selection: tab 1 and its page, set last in
        // the loop, stay as they were.
        assertTrue(bar.getChildAt(1).isSelected());
        assertFalse(bar.getChildAt(2).isSelected());
        assertEquals(1, shownPage(activity));
    }

    /**
     * Keeps only fragments whose container id is content_layout, in the order the fragment manager
     * lists them, so that list index lines up with tab index.
     */
    private static List<Fragment> pages(MainActivity activity) {
        List<Fragment> pages = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.content_layout) pages.add(f);
        }
        return pages;
    }

    /** The index of the one page that is shown, or -1 while none or more than one is. */
    private static int shownPage(MainActivity activity) {
        List<Fragment> pages = pages(activity);
        int shown = -1;
        for (int i = 0; i < pages.size(); i++) {
            Fragment f = pages.get(i);
            // A page counts as shown only if it is not hidden, has a view, and that view is shown.
            if (!f.isHidden() && f.getView() != null && f.getView().isShown()) {
                // A second visible page returns -1 at once. For example, [hidden, shown, hidden]
                // gives 1, and [shown, shown] gives -1.
                if (shown != -1) return -1;
                shown = i;
            }
        }
        // Still -1 when the list is empty or no page is visible.
        return shown;
    }
}
