package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.mvp.model.entity.ReleaseContent;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.model.api.service.ReleaseService;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Peek;

/** Steps the detail tests share: content in the shapes the app writes, taps, rows, the next screen. */
public abstract class DetailTest extends LuzhouTest {

    protected static ReleaseService release() {
        return RetrofitHelper.getRetrofit().create(ReleaseService.class);
    }

    /** A small PNG, Base64 as the app sends pictures. */
    protected static String png() {
        // A 40×30 bitmap in one opaque colour; PNG is lossless, so the quality of 100 has no
        // effect.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        // NO_WRAP leaves out line breaks, which would break the JSON string literals the pictures
        // are placed in.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** A body as the article editor writes it (RichTextPictureNewEditor.buildEditData): a text block and a picture. */
    protected static String editorBody(String text) {
        // Two blocks in this order: text first, then a picture.
        List<ReleaseContent> blocks = new ArrayList<>();
        ReleaseContent words = new ReleaseContent();
        words.inputStr = text;
        blocks.add(words);
        ReleaseContent picture = new ReleaseContent();
        picture.imagePath = "/sdcard/Pictures/a.png";
        picture.bitmap = png();
        // 1080×810 keeps the bitmap's 40×30 ratio, 4:3.
        picture.width = 1080;
        picture.height = 810;
        blocks.add(picture);
        return new Gson().toJson(blocks);
    }

    /** Publishes a headline (type 101) with a picture in its body; returns its id. */
    protected static String publishHeadline(String uid, String title) {
        // The body is the title plus "的正文", which ShareTest looks for on the share page.
        release().releaseHeadline("101", "0", "", "2", "", title, "", editorBody(title + "的正文"), uid).toBlocking().first();
        return newestItem(uid);
    }

    /** The id of uid's newest release, from the server's own list. */
    protected static String newestItem(String uid) {
        // Correct only if nothing else is published for uid between the release and this call.
        return Peek.newestItem(server(), uid);
    }

    /** Waits for cond while the screen's frames go on (the clock moves, so layout passes run). */
    protected static void waitFrames(String what, BooleanSupplier cond) {
        waitFor(what, () -> {
            // Each check moves the main looper 100 ms, so delayed posts and layout passes run
            // between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return cond.getAsBoolean();
        });
    }

    /** Opens the home page's column tab named column (its pager moves when its scroll is computed). */
    protected static void openHomeColumn(MainActivity main, String column) {
        // The tab tap starts the pager's scroll; computeScroll steps its scroller, and 50 calls
        // are taken as enough to settle it.
        tapText(main.findViewById(R.id.tab_layout), column);
        ViewPager pager = main.findViewById(R.id.view_pager);
        for (int i = 0; i < 50; i++) pager.computeScroll();
    }

    /** From the launcher, the home page's 头条 column, the row titled title: its detail, shown. */
    protected static DetailContainerActivity openHeadline(String title) {
        DetailContainerActivity detail = openFromHome("头条", title);
        waitFor("the detail", () -> texts(detail).contains(title));
        return detail;
    }

    /** From the launcher, the home page's column, a tap on the row titled title: the detail it starts. */
    protected static DetailContainerActivity openFromHome(String column, String title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        openHomeColumn(main, column);
        // Its row may be below the fold (promoted and newer items come first): the user scrolls to it.
        View page = main.findViewById(R.id.view_pager);
        // scrollLists returns false, so the condition holds only once the title is found; each
        // miss scrolls 150 px further.
        waitFrames(title + " in the home feed", () -> viewWithText(page, title) != null || scrollLists(page));
        // The tap goes to the row holding the title, not to the text view itself.
        tap(row(viewWithText(page, title)));
        return next(main, DetailContainerActivity.class);
    }

    /** Scrolls the shown lists under v down a little, as a user's swipe; always false. */
    protected static boolean scrollLists(View v) {
        // Only shown lists scroll, so the pager's off-screen pages are left where they are.
        if ((v instanceof RecyclerView || v instanceof ScrollView) && v.isShown()) v.scrollBy(0, 150);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scrollLists(((ViewGroup) v).getChildAt(i));
        }
        return false;
    }

    /** The list row holding v. */
    protected static View row(View v) {
        View child = v;
        // v must sit inside a RecyclerView: otherwise the walk reaches a null parent and throws a
        // NullPointerException.
        for (ViewParent p = v.getParent(); !(p instanceof RecyclerView); p = p.getParent()) child = (View) p;
        return child;
    }

    /** The activity from started, built and shown. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // An activity started through the application context is recorded there, not on from.
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // No started activity, or one of another class, fails with the intent in the message,
        // which may be null.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent);
        }
        // Built from the started intent, so its extras reach the new activity.
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    protected static List<String> texts(Activity a) {
        return visibleTexts(a.getWindow().getDecorView());
    }

    protected static List<String> texts(Dialog d) {
        return visibleTexts(d.getWindow().getDecorView());
    }
}
