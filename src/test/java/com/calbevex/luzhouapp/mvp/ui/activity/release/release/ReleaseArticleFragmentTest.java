package com.calbevex.luzhouapp.mvp.ui.activity.release.release;

import static com.calbevex.luzhouapp.mvp.ui.activity.release.release.ReleaseSayFragmentTest.afterLastTap;
import static com.calbevex.luzhouapp.mvp.ui.activity.release.release.ReleaseSayFragmentTest.row;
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

/** J24: publish an article to 头条 (and a picture post to 图片) from the release tab; a short title keeps preview off; the post shows in its column. */
public class ReleaseArticleFragmentTest extends LuzhouTest {

    @Test
    public void publishArticleToHeadlines() throws IOException {
        ReleaseSayFragmentTest.clearPictures();
        for (int i = 1; i <= 3; i++) ReleaseSayFragmentTest.picture("j24_" + i + ".png", 40, 30);
        String me = logIn("13614000051");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        ((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(2).performClick();
        waitFor("the release dialog", () -> ShadowDialog.getLatestDialog() != null);
        row(viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "首页")).performClick();
        waitFor("the home columns", () -> viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "头条") != null);
        row(viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "头条")).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(ReleaseContainerHomeActivity.class, open).setup().visible().get();

        ((EditText) activity.findViewById(R.id.tv_title)).setText("J24短");
        RecyclerView covers = activity.findViewById(R.id.recycler_view);
        waitFor("the add cell", () -> covers.getChildCount() == 1 && covers.getChildAt(0).getHeight() > 0);
        afterLastTap();
        covers.getChildAt(0).findViewById(R.id.add_layout).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(EasyPhotosActivity.class, pick).setup().get();
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor("three covers", () -> covers.getAdapter().getItemCount() == 3);

        afterLastTap();
        activity.findViewById(R.id.edit_content_layout).performClick();
        View root = activity.getWindow().getDecorView();
        waitFor("the body editor", () -> viewWithText(root, "添加图片") != null);
        afterLastTap();
        viewWithText(root, "添加图片").performClick();
        pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        picker = Robolectric.buildActivity(EasyPhotosActivity.class, pick).setup().get();
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ViewGroup body = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.rte_layout)).getChildAt(0);
        waitFor("the picture in the body", () -> body.getChildCount() > 1);
        lastEdit(activity.findViewById(R.id.rte_layout)).setText("J24 泸州老窖新品今日发布。");
        viewWithText(root, "保存").performClick();
        waitFor("back at the article", () -> shown(root, R.id.tv_preview) != null && shown(root, R.id.tv_preview).isShown());
        assertFalse(shown(root, R.id.tv_preview).isEnabled());
        ((EditText) activity.findViewById(R.id.tv_title)).setText("J24 泸州老窖新品发布");
        assertTrue(shown(root, R.id.tv_preview).isEnabled());

        afterLastTap();
        shown(root, R.id.tv_preview).performClick();
        waitFor("the preview", () -> shown(root, R.id.tv_saysay_send) != null && shown(root, R.id.tv_saysay_send).isShown());
        afterLastTap();
        shown(root, R.id.tv_saysay_send).performClick();
        IMy my = RetrofitHelper.getRetrofit().create(IMy.class);
        waitFor("the article on the server", () -> !my.requestMyRelease(me, 1).toBlocking().first().data.result.isEmpty());
        MyBaseModelResult article = my.requestMyRelease(me, 1).toBlocking().first().data.result.get(0);
        assertEquals("J24 泸州老窖新品发布", article.getTitle());
        assertEquals("101", article.getType());

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View feed = home.getWindow().getDecorView();
        waitFor("the article in 推荐", () -> visibleTexts(feed).contains("J24 泸州老窖新品发布"));
        ViewPager pager = home.findViewById(R.id.view_pager);
        HomeFragmentTest.tap(viewWithText(home.findViewById(R.id.tab_layout), "头条"));
        waitFor("the article in 头条", () -> HomeFragmentTest.scrolled(pager) && pager.getCurrentItem() > 0
                && visibleTexts(feed).contains("J24 泸州老窖新品发布"));
    }

    /** J24: a picture post to 图片 (ReleaseBigImageFragment): a cover, two pictures; a short title keeps preview off; it shows in 图片. */
    @Test
    public void publishPicturePostToPictures() throws IOException {
        ReleaseSayFragmentTest.clearPictures();
        ReleaseSayFragmentTest.picture("j24p_1.png", 40, 30);
        ReleaseSayFragmentTest.picture("j24p_2.png", 30, 40);
        String me = logIn("13614700001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        ((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(2).performClick();
        waitFor("the release dialog", () -> ShadowDialog.getLatestDialog() != null);
        row(viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "首页")).performClick();
        waitFor("the home columns", () -> viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "图片") != null);
        row(viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "图片")).performClick();
        ActivityController<ReleaseContainerHomeActivity> screen = Robolectric.buildActivity(ReleaseContainerHomeActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible();
        Activity activity = screen.get();
        View root = activity.getWindow().getDecorView();

        ((EditText) activity.findViewById(R.id.tv_title)).setText("J24图");
        afterLastTap();
        activity.findViewById(R.id.iv_cover).performClick();
        pick(activity);
        afterLastTap();
        activity.findViewById(R.id.edit_content_layout).performClick();
        waitFor("the picture editor", () -> shown(root, R.id.iv_add) != null);
        afterLastTap();
        shown(root, R.id.iv_add).performClick();
        pick(activity);
        ViewGroup body = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.rte_layout)).getChildAt(0);
        waitFor("the pictures in the body", () -> body.getChildCount() > 1);
        lastEdit(activity.findViewById(R.id.rte_layout)).setText("J24 窖池图集");
        afterLastTap();
        shown(root, R.id.tv_save).performClick();
        waitFor("back at the post", () -> shown(root, R.id.tv_preview) != null);
        assertFalse(shown(root, R.id.tv_preview).isEnabled());
        ((EditText) activity.findViewById(R.id.tv_title)).setText("J24 窖池图集一览");
        assertTrue(shown(root, R.id.tv_preview).isEnabled());

        afterLastTap();
        shown(root, R.id.tv_preview).performClick();
        waitFor("the preview", () -> shown(root, R.id.tv_saysay_send) != null);
        afterLastTap();
        shown(root, R.id.tv_saysay_send).performClick();
        IMy my = RetrofitHelper.getRetrofit().create(IMy.class);
        waitFor("the post on the server", () -> !my.requestMyRelease(me, 1).toBlocking().first().data.result.isEmpty());
        MyBaseModelResult post = my.requestMyRelease(me, 1).toBlocking().first().data.result.get(0);
        assertEquals("J24 窖池图集一览", post.getTitle());
        assertEquals("102", post.getType());
        screen.pause().stop().destroy(); // left for MyReleaseActivity; its editors stop listening

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View feed = home.getWindow().getDecorView();
        ViewPager pager = home.findViewById(R.id.view_pager);
        waitFor("the home tabs", () -> viewWithText(home.findViewById(R.id.tab_layout), "图片") != null);
        HomeFragmentTest.tap(viewWithText(home.findViewById(R.id.tab_layout), "图片"));
        waitFor("the post in 图片", () -> HomeFragmentTest.scrolled(pager) && pager.getCurrentItem() > 0
                && visibleTexts(feed).contains("J24 窖池图集一览"));
    }

    /** Answers the picker the activity started with the stand-in's pictures. */
    private static void pick(Activity activity) {
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(EasyPhotosActivity.class, pick).setup().get();
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The shown view with the id under v, or null. */
    private static View shown(View v, int id) {
        if (!v.isShown()) return null;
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
