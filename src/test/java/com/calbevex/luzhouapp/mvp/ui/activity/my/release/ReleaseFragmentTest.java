/*
 * Tests 我的发布 through both entry points: the My tab's grid and a directly built MyReleaseActivity.
 * Posts are seeded through ReleaseService, and the test finds each row by its title. It opens the
 * row's ll_more_add menu and answers the delete or edit dialog by tapping its buttons. Results are
 * checked on screen and then on the server through IMy.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.api.service.ReleaseService;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelResult;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyReleaseActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseContainerHomeActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** My releases, opened from the My tab's grid, list each of my posts once; a delete called off keeps the post, one confirmed removes it. */
public class ReleaseFragmentTest extends LuzhouTest {

    /**
     * Two headline posts are enough to show that neither title is duplicated and that deleting one
     * leaves the other.
     */
    @Test
    public void myReleasesListEachPostOnce() {
        String me = logIn("13614000031");
        ReleaseService release = RetrofitHelper.getRetrofit().create(ReleaseService.class);
        for (String title : new String[] {"J26 酒城新闻", "J26 长江夜游"}) {
            release.releaseHeadline("101", "0", "", "0", "http://luzhou.example/j26.png", title, "", "正文", me).toBlocking().first();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(4));
        RecyclerView grid = main.findViewById(R.id.recycle_my);
        // Nine cells means the My grid is filled; cell 1 is the releases entry.
        waitFor("the My grid", () -> grid.getChildCount() == 9);
        tap(grid.getChildAt(1));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MyReleaseActivity.class.getName(), open.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(MyReleaseActivity.class, open).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        waitFor("my releases", () -> visibleTexts(root).contains("J26 长江夜游"));
        // Each title must appear exactly once; the full text list is the failure message, so a
        // mismatch shows what was on screen.
        List<String> texts = visibleTexts(root);
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "J26 酒城新闻"));
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "J26 长江夜游"));

        View row = viewWithText(root, "J26 酒城新闻");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // ll_more_add opens the row's menu, which holds btn_delete and btn_edit.
        tap(row.findViewById(R.id.ll_more_add));
        tap(row.findViewById(R.id.btn_delete));
        // 取消 on the delete confirm keeps the post on screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle));
        assertTrue(viewWithText(root, "J26 酒城新闻") != null);
        tap(row.findViewById(R.id.ll_more_add)); // the row still counts its menu open: this tap closes it, the next opens it
        tap(row.findViewById(R.id.ll_more_add));
        tap(row.findViewById(R.id.btn_delete));
        // tv_confirm deletes it; the row vanishes only after the server call returns, hence the
        // wait.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor("the deleted post gone", () -> viewWithText(root, "J26 酒城新闻") == null);
        assertTrue(viewWithText(root, "J26 长江夜游") != null);
        // The server list confirms the delete: only the other post remains.
        List<MyBaseModelResult> left = RetrofitHelper.getRetrofit().create(IMy.class).requestMyRelease(me, 1).toBlocking().first().data.result;
        assertEquals(1, left.size());
        assertEquals("J26 长江夜游", left.get(0).getTitle());
    }

    /** A picture post opens from its row; editing it (修改后需要重新审核 → 确定) opens the picture editor holding the post. */
    @Test
    public void editPicturePost() {
        String me = logIn("13614000032");
        // The picture post is saved under type 102 with one caption entry in its JSON list.
        RetrofitHelper.getRetrofit().create(ReleaseService.class).releasePicture("102", "0", "", "3", "J26 窖池图集一览", "",
                "[{\"inputStr\":\"J26 窖池\"}]", me, "http://luzhou.example/j26.png").toBlocking().first();
        Activity activity = Robolectric.buildActivity(MyReleaseActivity.class).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        waitFor("my picture post", () -> viewWithText(root, "J26 窖池图集一览") != null);
        View row = viewWithText(root, "J26 窖池图集一览");
        tap(row); // the row opens the post in its picture column
        // getNextStartedActivity consumes this intent, so the next call returns the editor's
        // intent and not this one.
        assertEquals(DetailContainerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row.findViewById(R.id.ll_more_add));
        tap(row.findViewById(R.id.btn_edit));
        // 确定 accepts the warning that an edited post must be reviewed again.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReleaseContainerHomeActivity.class.getName(), edit.getComponent().getClassName());
        ActivityController<ReleaseContainerHomeActivity> editor = Robolectric.buildActivity(ReleaseContainerHomeActivity.class, edit).setup().visible();
        // The editor fills tv_title from the post it was handed, so the title field proves which
        // post loaded.
        waitFor("the post in the picture editor",
                () -> "J26 窖池图集一览".equals(((EditText) editor.get().findViewById(R.id.tv_title)).getText().toString()));
        editor.pause().stop().destroy(); // its editor stops listening to the event bus
    }
}
