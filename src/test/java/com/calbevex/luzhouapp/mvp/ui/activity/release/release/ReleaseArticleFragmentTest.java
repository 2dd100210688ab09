/*
 * Tests the home-column release editor, ReleaseContainerHomeActivity, reached as a user would
 * reach it. openHomeEditor taps the release tab, chooses 首页 and a column in the dialog, and builds
 * the activity that was started. Each photo pick is answered by building EasyPhotosActivity from
 * the intent started for a result and handing its result code and data back to the editor. shown
 * looks up a view by id only among views on screen, and lastEdit finds the last text box of the
 * body editor. Both publishing tests read the post back from the server and then look for it in a
 * fresh home screen's column.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelResult;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomeFragmentTest;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseContainerHomeActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Publish an article to 头条 (and a picture post to 图片) from the release tab; a short title keeps preview off; the post shows in its column. */
public class ReleaseArticleFragmentTest extends LuzhouTest {

    @Test
    public void publishArticleToHeadlines() throws IOException {
        // Three 40 by 30 pictures are written after the reset, matching the three covers waited
        // for below.
        ReleaseSayFragmentTest.clearPictures();
        for (int i = 1; i <= 3; i++) ReleaseSayFragmentTest.picture("j24_" + i + ".png", 40, 30);
        String me = logIn("13614000051");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        ActivityController<ReleaseContainerHomeActivity> screen = openHomeEditor(main, "头条");
        Activity activity = screen.get();

        ((EditText) activity.findViewById(R.id.tv_title)).setText("J24短");
        RecyclerView covers = activity.findViewById(R.id.recycler_view);
        // The list must hold only its add cell, laid out with a nonzero height, before that cell's
        // add_layout is tapped.
        waitFor("the add cell", () -> covers.getChildCount() == 1 && covers.getChildAt(0).getHeight() > 0);
        tap(covers.getChildAt(0).findViewById(R.id.add_layout));
        // The editor started the picker for a result. The same intent builds the picker and
        // delivers its result code and data back, as the pick helper does later.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(EasyPhotosActivity.class, pick).setup().get();
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Covers are counted through the adapter, so items not yet laid out still count.
        waitFor("three covers", () -> covers.getAdapter().getItemCount() == 3);

        tap(activity.findViewById(R.id.edit_content_layout));
        View root = activity.getWindow().getDecorView();
        waitFor("the body editor", () -> viewWithText(root, "添加图片") != null);
        tapText(root, "添加图片");
        pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        picker = Robolectric.buildActivity(EasyPhotosActivity.class, pick).setup().get();
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The first child of rte_layout holds the body's text boxes and pictures. More than one
        // child means the picture was inserted.
        ViewGroup body = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.rte_layout)).getChildAt(0);
        waitFor("the picture in the body", () -> body.getChildCount() > 1);
        // The text goes into the last text box, the one below the inserted picture.
        lastEdit(activity.findViewById(R.id.rte_layout)).setText("J24 泸州老窖新品今日发布。");
        tapText(root, "保存");
        // Back at the article form, tv_preview must be found among shown views and must itself be
        // shown.
        waitFor("back at the article", () -> shown(root, R.id.tv_preview) != null && shown(root, R.id.tv_preview).isShown());
        // Preview is off with the short title and turns on as soon as the longer title is set,
        // with no other step in between.
        assertFalse(shown(root, R.id.tv_preview).isEnabled());
        ((EditText) activity.findViewById(R.id.tv_title)).setText("J24 泸州老窖新品发布");
        assertTrue(shown(root, R.id.tv_preview).isEnabled());

        // Preview opens a page whose tv_saysay_send button publishes the article.
        tap(shown(root, R.id.tv_preview));
        waitFor("the preview", () -> shown(root, R.id.tv_saysay_send) != null && shown(root, R.id.tv_saysay_send).isShown());
        tap(shown(root, R.id.tv_saysay_send));
        IMy my = RetrofitHelper.getRetrofit().create(IMy.class);
        // The test polls my releases until the list is non-empty, then reads the first entry.
        waitFor("the article on the server", () -> !my.requestMyRelease(me, 1).toBlocking().first().data.result.isEmpty());
        MyBaseModelResult article = my.requestMyRelease(me, 1).toBlocking().first().data.result.get(0);
        assertEquals("J24 泸州老窖新品发布", article.getTitle());
        // An article from the 头条 column is expected with type 101.
        assertEquals("101", article.getType());
        screen.pause().stop().destroy(); // its editors stop listening, as in the picture post

        // A new MainActivity is built, so the home feed is loaded after the article exists.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View feed = home.getWindow().getDecorView();
        waitFor("the article in 推荐", () -> visibleTexts(feed).contains("J24 泸州老窖新品发布"));
        ViewPager pager = home.findViewById(R.id.view_pager);
        tapText(home.findViewById(R.id.tab_layout), "头条");
        // The wait needs the pager off its first page as well as the title, so a match on the 推荐
        // page alone does not pass.
        waitFor("the article in 头条", () -> HomeFragmentTest.scrolled(pager) && pager.getCurrentItem() > 0
                && visibleTexts(feed).contains("J24 泸州老窖新品发布"));
    }

    /** A picture post to 图片 (ReleaseBigImageFragment): a cover, two pictures; a short title keeps preview off; 发布 sends it; it shows in 图片. */
    @Test
    public void publishPicturePostToPictures() throws IOException {
        ReleaseSayFragmentTest.clearPictures();
        // One landscape picture (40 by 30) and one portrait picture (30 by 40).
        ReleaseSayFragmentTest.picture("j24p_1.png", 40, 30);
        ReleaseSayFragmentTest.picture("j24p_2.png", 30, 40);
        String me = logIn("13614700001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        ActivityController<ReleaseContainerHomeActivity> screen = openHomeEditor(main, "图片");
        Activity activity = screen.get();
        View root = activity.getWindow().getDecorView();

        ((EditText) activity.findViewById(R.id.tv_title)).setText("J24图");
        // The cover is picked through iv_cover before the body editor is opened.
        tap(activity.findViewById(R.id.iv_cover));
        pick(activity);
        tap(activity.findViewById(R.id.edit_content_layout));
        waitFor("the picture editor", () -> shown(root, R.id.iv_add) != null);
        // Body pictures come from iv_add, which the picture editor shows only once it is open.
        tap(shown(root, R.id.iv_add));
        pick(activity);
        ViewGroup body = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.rte_layout)).getChildAt(0);
        waitFor("the pictures in the body", () -> body.getChildCount() > 1);
        // The caption goes into the text box after the pictures.
        lastEdit(activity.findViewById(R.id.rte_layout)).setText("J24 窖池图集");
        tap(shown(root, R.id.tv_save));
        waitFor("back at the post", () -> shown(root, R.id.tv_preview) != null);
        // J24图 keeps preview off here too, and the longer title set next turns it on.
        assertFalse(shown(root, R.id.tv_preview).isEnabled());
        ((EditText) activity.findViewById(R.id.tv_title)).setText("J24 窖池图集一览");
        assertTrue(shown(root, R.id.tv_preview).isEnabled());

        tap(shown(root, R.id.tv_release)); // 发布 on the editor itself, no draft event before it
        waitFor("提交成功 (not 网络不通)", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        IMy my = RetrofitHelper.getRetrofit().create(IMy.class);
        waitFor("the post on the server", () -> !my.requestMyRelease(me, 1).toBlocking().first().data.result.isEmpty());
        MyBaseModelResult post = my.requestMyRelease(me, 1).toBlocking().first().data.result.get(0);
        assertEquals("J24 窖池图集一览", post.getTitle());
        assertEquals("306", post.getType()); // my releases list a picture post by the type it is edited by
        screen.pause().stop().destroy(); // left for MyReleaseActivity; its editors stop listening

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View feed = home.getWindow().getDecorView();
        ViewPager pager = home.findViewById(R.id.view_pager);
        waitFor("the home tabs", () -> viewWithText(home.findViewById(R.id.tab_layout), "图片") != null);
        tapText(home.findViewById(R.id.tab_layout), "图片");
        // As in the article test, the pager must be off its first page while the title is visible.
        waitFor("the post in 图片", () -> HomeFragmentTest.scrolled(pager) && pager.getCurrentItem() > 0
                && visibleTexts(feed).contains("J24 窖池图集一览"));
    }

    /** The picture editor's 返回 with no picture in the body saves an empty body and closes the editor. */
    @Test
    public void pictureEditorBackWithEmptyBody() {
        logIn("13614700002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // No pictures are prepared, because the body editor is opened and left at once.
        Activity activity = openHomeEditor(main, "图片").get();
        View root = activity.getWindow().getDecorView();

        tap(activity.findViewById(R.id.edit_content_layout));
        waitFor("the picture editor", () -> shown(root, R.id.iv_add) != null);
        // iv_return is the picture editor's 返回.
        tap(shown(root, R.id.iv_return));
        // iv_add no longer shown and edit_content_layout shown again means the editor closed back
        // into the form.
        waitFor("back at the post", () -> shown(root, R.id.iv_add) == null && shown(root, R.id.edit_content_layout) != null);
        // Only the editor closed; the release screen itself stays open.
        assertFalse(activity.isFinishing());
    }

    /** A picture deleted in the picture editor, then one added again: it goes below the first text box, not above it. */
    @Test
    public void pictureDeletedThenAddedAgainGoesBelowTheText() throws IOException {
        ReleaseSayFragmentTest.clearPictures();
        // One picture, so each pick adds exactly one.
        ReleaseSayFragmentTest.picture("j24d_1.png", 40, 30);
        logIn("13614700003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ActivityController<ReleaseContainerHomeActivity> screen = openHomeEditor(main, "图片");
        Activity activity = screen.get();
        View root = activity.getWindow().getDecorView();
        tap(activity.findViewById(R.id.edit_content_layout));
        waitFor("the picture editor", () -> shown(root, R.id.iv_add) != null);
        tap(shown(root, R.id.iv_add));
        pick(activity);
        ViewGroup body = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.rte_layout)).getChildAt(0);
        // One picture gives three children: the first text box, the picture and a text box after
        // it.
        waitFor("the picture in the body", () -> body.getChildCount() == 3);
        // Child 1 is the picture, and its image_close removes it, which leaves one child.
        tap(body.getChildAt(1).findViewById(R.id.image_close));
        waitFor("the picture gone", () -> body.getChildCount() == 1);

        tap(shown(root, R.id.iv_add));
        pick(activity);
        // Adding the picture again must bring back three children, with the text box first and the
        // picture at index 1, below it.
        waitFor("the picture in the body again", () -> body.getChildCount() == 3);
        assertTrue(body.getChildAt(0) instanceof EditText);
        assertTrue(body.getChildAt(1).findViewById(R.id.edit_imageView) != null);
        screen.pause().stop().destroy(); // its editors stop listening
    }

    /** 发布 → 首页 → the column, as a user taps it; the editor screen it opens, shown. */
    public static ActivityController<ReleaseContainerHomeActivity> openHomeEditor(MainActivity main, String column) {
        // Child 2 of the bottom bar opens the release dialog.
        tap(((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(2));
        waitFor("the release dialog", () -> ShadowDialog.getLatestDialog() != null);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "首页");
        // The column list appears in the latest dialog after 首页, so that dialog is looked up again
        // for each step.
        waitFor("the home columns", () -> viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), column) != null);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), column);
        // The controller is returned already set up and visible, so callers can drive its
        // lifecycle, as the tests do with pause, stop and destroy.
        return Robolectric.buildActivity(ReleaseContainerHomeActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible();
    }

    /** Answers the picker the activity started with the stand-in's pictures. */
    private static void pick(Activity activity) {
        // Same steps as the inline pick in publishArticleToHeadlines.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(EasyPhotosActivity.class, pick).setup().get();
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Runs the main looper's queued work, so the picked pictures are handled before the caller
        // continues.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The shown view with the id under v, or null. */
    private static View shown(View v, int id) {
        // A view that is not shown ends the search in its whole subtree, so a hidden view with the
        // id is never returned.
        if (!v.isShown()) return null;
        // A shown view is checked before its children, and children in index order, so the first
        // depth-first match wins.
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The last text field of the body editor (the one below the inserted pictures). */
    private static EditText lastEdit(View v) {
        // A text box returns itself. Groups are scanned from the last child back, so the last text
        // box in the tree is found first, and null comes back when there is none.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                EditText e = lastEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
