package com.calbevex.luzhouapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.TextView;

import android.widget.EditText;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.app.TestLuzhouApplication;
import com.calbevex.luzhouapp.mvp.model.api.login.IRegist;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;

import com.jess.arms.utils.DoubleClickUtil;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.LuzhouServer;

/**
 * Base of the app's tests: the app runs against the stand-in server on 127.0.0.1, started by
 * TestLuzhouApplication before the app reads its base URL.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LuzhouTest {

    /**
     * Closes the windows a test leaves open. A late answer (an image, a server reply) that changes a view in a window
     * still open lays it out while Robolectric sets up the next test, before it has set the application, and that
     * test fails in its set-up.
     */
    @After
    public void closeWindows() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (View v : new ArrayList<>(windows.getWindowViews())) windows.removeView(v, true);
    }

    protected static LuzhouServer server() {
        return TestLuzhouApplication.server();
    }

    /** Registers phone with password on the server (send code, submit it) and returns the new user's uid. */
    protected static String registerUser(String phone, String password) {
        IRegist regist = RetrofitHelper.getRetrofit().create(IRegist.class);
        regist.getVerification(phone).toBlocking().first();
        regist.judgeYanzhengmaRegister(phone, password, server().smsCode(phone)).toBlocking().first();
        return regist.phoneNumberLogin(phone, password).toBlocking().first().data.result.get(0).getId();
    }

    /** Registers phone (password abc123) and logs the app in on its login screen, as a user does; returns the uid. */
    protected static String logIn(String phone) {
        String uid = registerUser(phone, "abc123");
        LoginLocalActivity activity = Robolectric.buildActivity(LoginLocalActivity.class).setup().visible().get();
        ((EditText) activity.findViewById(R.id.ev_phone_number)).setText(phone);
        ((EditText) activity.findViewById(R.id.ev_password)).setText("abc123");
        tap(activity.findViewById(R.id.tv_login));
        waitFor("the login answer", activity::isFinishing);
        return uid;
    }

    /**
     * Taps v as a user does: v must be shown, wider and taller than 0 px, and it or a view inside it must show a
     * word or an image; else the test fails. The tap goes to v or the nearest view around it that listens for
     * taps, past the app's fast-click guard (DoubleClickUtil), and the main looper then runs.
     */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        seen(v);
        View target = v;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        try {
            Field last = DoubleClickUtil.class.getDeclaredField("sLastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (!target.performClick()) fail("nothing listens to a tap on " + v);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fails unless v is shown, wider and taller than 0 px, and it or a view inside it shows a word or an image. */
    public static void seen(View v) {
        if (v == null) fail("nothing to tap: the view is not there");
        if (!v.isShown() || v.getWidth() <= 0 || v.getHeight() <= 0) {
            fail("a user can't see " + v + " (" + v.getWidth() + "x" + v.getHeight() + ", shown " + v.isShown() + ")");
        }
        if (!showsWordOrImage(v)) fail("a user can't tell what " + v + " does: no word or image shows in it");
    }

    /** Taps the view showing text under root (see tap). */
    public static void tapText(View root, String text) {
        View v = viewWithText(root, text);
        if (v == null) fail(text + " not shown in " + visibleTexts(root));
        tap(v);
    }

    private static boolean showsWordOrImage(View v) {
        if (!v.isShown() || v.getWidth() <= 0 || v.getHeight() <= 0) return false;
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).trim().length() > 0) return true;
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) return true;
        if (v.getBackground() instanceof BitmapDrawable) return true; // an image the code sets as the background
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (showsWordOrImage(g.getChildAt(i))) return true;
        }
        return false;
    }

    /** A finger drawn on the activity's window from (fromX, fromY) to (toX, toY) in ten steps, then lifted. */
    protected static void drag(Activity activity, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** Taps within 500 ms (real time) of the one before are dropped (DoubleClickUtil): waits that out. */
    protected static void pastTheClickGuard() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The first shown view under root whose text is text, or null. */
    protected static View viewWithText(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()).trim())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = viewWithText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the main looper until cond holds (server answers arrive from other threads), at most 10 s. */
    protected static void waitFor(String what, BooleanSupplier cond) {
        for (int i = 0; ; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (i == 500) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the text views under root that are on screen (shown and not clipped away), in layout order. */
    protected static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) texts.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), texts);
        }
    }
}
