/*
 * An author posts a headline through ReleaseService, and the logged-in user collects it through
 * IMy. The test opens 我的收藏 from the My grid and deletes the item through edit mode, a row
 * selection and a confirm dialog. HomeService.requestCollect on the server shows whether the
 * collection still exists after a cancel and after a confirm.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.collectfoot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.api.service.HomeService;
import com.calbevex.luzhouapp.mvp.model.api.service.ReleaseService;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** 我的收藏 lists what I collected and deletes it after the confirm (a first 取消 keeps it). */
public class MyCollectActivityTest extends LuzhouTest {

    @Test
    public void collectionsListedAndDeleted() {
        String author = registerUser("13615000701", "abc123");
        String me = logIn("13615000702");
        RetrofitHelper.getRetrofit().create(ReleaseService.class)
                .releaseHeadline("1", "0", "", "0", "iVBORw0KGgo=", "J33收藏标题", "", "正文", author).toBlocking().first();
        IMy my = RetrofitHelper.getRetrofit().create(IMy.class);
        // The new author has one release, so the first entry on page 1 gives the id of the item to
        // collect.
        String item = my.requestMyRelease(author, 1).toBlocking().first().data.result.get(0).getTiaomu_id();
        my.handlineCollect(item, me, "1", true, author).toBlocking().first();
        HomeService home = RetrofitHelper.getRetrofit().create(HomeService.class);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(4));
        RecyclerView grid = main.findViewById(R.id.recycle_my);
        // The grid is polled until all nine cells are laid out; cell 7 is the one that opens 我的收藏.
        waitFor("the My grid", () -> grid.getChildCount() == 9);
        tap(grid.getChildAt(7));
        // The tap only records the start, so MyCollectActivity is built from the next started
        // intent.
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().visible().get();
        View root = collect.getWindow().getDecorView();
        waitFor("the collected item", () -> viewWithText(root, "J33收藏标题") != null);

        tap(collect.findViewById(R.id.iv_top_edit));
        View title = viewWithText(root, "J33收藏标题");
        while (!(title.getParent() instanceof RecyclerView)) title = (View) title.getParent();
        // The row is copied into an effectively final variable so the lambda below can use it.
        View row = title;
        waitFor("the edit mode", () -> row.findViewById(R.id.check_box).isShown());
        tap(row);
        tap(collect.findViewById(R.id.tv_delete));
        TwoButtonDialog confirm = (TwoButtonDialog) ShadowDialog.getLatestDialog();
        waitFor("the confirm", () -> visibleTexts(confirm.getWindow().getDecorView()).contains("取消"));
        // The first confirm is cancelled, and the collection must then still be on the server.
        tap(confirm.findViewById(R.id.tv_cancle));
        waitFor("the dialog closed", () -> !confirm.isShowing());
        // Exactly one collection remains after 取消.
        assertEquals(1, home.requestCollect(me, 1).toBlocking().first().data.result.size());

        tap(collect.findViewById(R.id.tv_delete));
        TwoButtonDialog again = (TwoButtonDialog) ShadowDialog.getLatestDialog();
        waitFor("the confirm again", () -> visibleTexts(again.getWindow().getDecorView()).contains("确定"));
        tap(again.findViewById(R.id.tv_confirm));
        // The delete is checked both on the server and on screen, since the list refresh can come
        // after the server call.
        waitFor("the deletion on the server", () -> home.requestCollect(me, 1).toBlocking().first().data.result.isEmpty());
        waitFor("the list on screen", () -> viewWithText(root, "J33收藏标题") == null);
    }
}
