package com.calbevex.luzhouapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.calbevex.luzhouapp.app.LuzhouApplication;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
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

    /** Taps v a second after the last tap (the app drops taps within 500 ms of each other). */
    public static void tap(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        if (!v.performClick()) fail("nothing listens to a tap on " + v);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts with no user logged in (the stored user and the flag go, as after a logout). */
    public static void loggedOut() {
        LuzhouApplication.LOGIN = false;
        DataSupport.deleteAll(InitUser.class);
    }

    /** The launcher screen with the My tab shown. */
    public static MainActivity myTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(4));
        return main;
    }

    /** Opens the screen from activity has started last, which must be of type type. */
    public static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        LuzhouTest.waitFor(type.getSimpleName(), () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().visible().get();
    }

    /** Waits for a shown dialog whose texts include text, and gives it. */
    public static Dialog dialogWith(String text) {
        LuzhouTest.waitFor("a dialog saying " + text, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && LuzhouTest.visibleTexts(d.getWindow().getDecorView()).contains(text);
        });
        return ShadowDialog.getLatestDialog();
    }
}
