package com.calbevex.luzhouapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calbevex.luzhouapp.app.LuzhouApplication;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyColumnFragment;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;

import java.time.Duration;

import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** Steps a user takes in the issue-11 tests: taps past the app's fast-click guard, following started screens. */
public final class UserSteps {

    private UserSteps() {
    }


    /** Taps v (or the row holding it) as a user does (LuzhouTest.tap), a second later on the app's clocks. */
    public static void tap(View v) {
        // Moves the app's SystemClock on by a second first, so code timing the gap since an
        // earlier tap sees one. LuzhouTest.tap also clears DoubleClickUtil's last tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        LuzhouTest.tap(v);
    }

    /** Starts with no user logged in (the stored user and the flag go, as after a logout). */
    public static void loggedOut() {
        // The flag and the stored user are cleared together, as after a logout.
        LuzhouApplication.LOGIN = false;
        DataSupport.deleteAll(InitUser.class);
    }

    /** The launcher screen with the My tab shown. */
    public static MainActivity myTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // The fifth child of the bottom bar is the My tab, so this relies on the bar's item order.
        tap(((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(4));
        return main;
    }

    /** The My tab's settings icon (each tab's toolbar has a button of the same id). */
    public static View settingsIcon(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Other tabs' toolbars have a button with the same id, so the search is limited to the
            // My fragment's own view.
            if (f instanceof MyColumnFragment) return f.getView().findViewById(R.id.btn_action_three);
        }
        throw new AssertionError("no My tab");
    }

    /** Opens the screen from activity has started last, which must be of type type. */
    public static <T extends Activity> T opened(Activity from, Class<T> type) {
        // An array, because a lambda can capture only effectively final locals.
        // getNextStartedActivity removes the intent it returns, so it is kept here.
        Intent[] next = new Intent[1];
        LuzhouTest.waitFor(type.getSimpleName(), () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().visible().get();
    }

    /** Waits for child, started by from for a result, to finish, and hands its result back to from. */
    public static void resultBack(Activity from, Activity child) {
        LuzhouTest.waitFor(child.getClass().getSimpleName() + " to finish", child::isFinishing);
        // Robolectric does not pass results between built activities. receiveResult finds the
        // request by the child's intent and calls from's onActivityResult with the child's code
        // and data.
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a shown dialog whose texts include text, and gives it. */
    public static Dialog dialogWith(String text) {
        LuzhouTest.waitFor("a dialog saying " + text, () -> {
            // Only the latest dialog is checked. A dialog hidden behind it is never matched.
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && LuzhouTest.visibleTexts(d.getWindow().getDecorView()).contains(text);
        });
        return ShadowDialog.getLatestDialog();
    }
}
