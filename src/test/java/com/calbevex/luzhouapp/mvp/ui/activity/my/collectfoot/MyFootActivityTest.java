package com.calbevex.luzhouapp.mvp.ui.activity.my.collectfoot;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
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

/** 我的足迹 lists the details I read, finds one by its title and deletes it (删除 stays off with none selected). */
public class MyFootActivityTest extends LuzhouTest {

    @Test
    public void footprintsListedSearchedDeleted() {
        String author = registerUser("13615000601", "abc123");
        String me = logIn("13615000602");
        RetrofitHelper.getRetrofit().create(ReleaseService.class)
                .releaseHeadline("1", "0", "", "0", "iVBORw0KGgo=", "J32足迹标题", "", "正文", author).toBlocking().first();
        HomeService home = RetrofitHelper.getRetrofit().create(HomeService.class);
        String item = RetrofitHelper.getRetrofit().create(IMy.class).requestMyRelease(author, 1)
                .toBlocking().first().data.result.get(0).getTiaomu_id();
        // Reading the headline as me is the step that leaves the footprint.
        RetrofitHelper.getRetrofit().create(IMy.class).requestHeadline(item, me).toBlocking().first();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(4));
        RecyclerView grid = main.findViewById(R.id.recycle_my);
        waitFor("the My grid", () -> grid.getChildCount() == 9);
        // Cell 6 of the nine-cell grid opens 我的足迹; the activity is then built from the recorded
        // intent.
        tap(grid.getChildAt(6));
        MyFootActivity foot = Robolectric.buildActivity(MyFootActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().visible().get();
        View root = foot.getWindow().getDecorView();
        waitFor("the footprint", () -> viewWithText(root, "J32足迹标题") != null);

        tap(foot.findViewById(R.id.iv_top_search));
        // The fragment can be added before its view exists, so both are polled for.
        waitFor("the search screen", () -> searchScreen(foot) != null && searchScreen(foot).getView() != null);
        EditText box = searchScreen(foot).getView().findViewById(R.id.et_search_new);
        box.setText("J32足迹");
        // Calling onEditorAction with IME_ACTION_SEARCH acts as pressing the keyboard's search
        // key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The partial text J32足迹 must find the full J32足迹标题.
        waitFor("the found footprint", () -> viewWithText(searchScreen(foot).getView(), "J32足迹标题") != null);
        foot.onBackPressed();
        // Back must leave the search and show the list's edit icon again.
        waitFor("the list again", () -> foot.findViewById(R.id.iv_top_edit) != null && foot.findViewById(R.id.iv_top_edit).isShown());

        tap(foot.findViewById(R.id.iv_top_edit));
        // Delete starts disabled because nothing is selected yet.
        assertFalse(foot.findViewById(R.id.tv_delete).isEnabled());
        View title = viewWithText(root, "J32足迹标题");
        while (!(title.getParent() instanceof RecyclerView)) title = (View) title.getParent();
        View row = title;
        waitFor("the edit mode", () -> row.findViewById(R.id.check_box).isShown());
        tap(row);
        tap(foot.findViewById(R.id.tv_delete));
        TwoButtonDialog confirm = (TwoButtonDialog) ShadowDialog.getLatestDialog();
        // The dialog is waited on until its 是否删除选中条目 text shows before confirm is tapped.
        waitFor("the confirm", () -> visibleTexts(confirm.getWindow().getDecorView()).contains("是否删除选中条目"));
        tap(confirm.findViewById(R.id.tv_confirm));
        waitFor("the deletion on the server", () -> home.requestFootprint(me, 1).toBlocking().first().data.result.isEmpty());
        waitFor("the list on screen", () -> viewWithText(root, "J32足迹标题") == null);
    }

    /**
     * Returns the first FootSearchFragment the manager holds, or null before one is added, so
     * callers can poll it.
     */
    private static FootSearchFragment searchScreen(MyFootActivity foot) {
        for (Fragment f : foot.getSupportFragmentManager().getFragments()) {
            if (f instanceof FootSearchFragment) return (FootSearchFragment) f;
        }
        return null;
    }
}
