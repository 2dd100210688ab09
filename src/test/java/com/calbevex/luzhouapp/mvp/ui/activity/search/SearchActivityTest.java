/*
 * Drives the search screen against the test server and checks each step through the UI, the
 * started intents and the local LitePal table. Before any screen opens, a headline holding the
 * word is posted through ReleaseService and the word is searched once through SearchService, so it
 * shows among the hot words. The one test then walks a single SearchActivity through a hot word, a
 * result, an empty search, a search from the keyboard and a history deletion. The order matters
 * because the history rows it deletes come from the two searches typed earlier in the same test.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.service.ReleaseService;
import com.calbevex.luzhouapp.mvp.model.api.service.SearchService;
import com.calbevex.luzhouapp.mvp.model.entity.SearchHistory;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomeFragmentTest;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** A hot word tapped searches, a result opens its detail, one history row is deleted. */
@Config(qualifiers = "h2000dp")
public class SearchActivityTest extends LuzhouTest {

    /**
     * The class's h2000dp qualifier makes the window tall, so the lists lay out enough rows for
     * the texts to be found.
     */
    @Test
    public void hotWordResultAndHistoryRow() {
        String uid = registerUser("13612000005", "abc123");
        // The assertion fails the test at once if the headline is refused, instead of leaving a
        // later wait to time out.
        assertEquals("0000", RetrofitHelper.getRetrofit().create(ReleaseService.class).releaseHeadline("101", "0", "-1", "2",
                HomeFragmentTest.COVER, "望江楼甲十八", "", "[{\"inputStr\":\"薛涛井\"}]", uid).toBlocking().first().code);
        // Another user searched the word: it is a hot word.
        RetrofitHelper.getRetrofit().create(SearchService.class).searchAll("望江楼甲十八", uid, 1).toBlocking().first();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        HomeFragmentTest.tap(main.findViewById(R.id.btn_action_two));
        // The search screen is built from the intent the main screen's button really started, so
        // it gets the same extras.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        View results = search.findViewById(R.id.recycler_view);
        // The hot words load asynchronously, so the test polls until the word is drawn before
        // tapping it.
        waitFor("the hot word", () -> viewWithText(search.findViewById(R.id.recycler_view_hot), "望江楼甲十八") != null);
        HomeFragmentTest.tap(viewWithText(search.findViewById(R.id.recycler_view_hot), "望江楼甲十八"));
        waitFor("the result", () -> viewWithText(results, "望江楼甲十八") != null);
        HomeFragmentTest.tap(viewWithText(results, "望江楼甲十八"));
        // getNextStartedActivity consumes the intent, so this has to be the one the result tap
        // started.
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(DetailContainerActivity.class.getName(), detail.getComponent().getClassName());
        // "101" is the headline type sent with the post, carried through to the detail screen.
        assertEquals("101", detail.getStringExtra("extra_headline_type"));

        // A word nothing holds finds nothing; the keyboard's action key (the box's imeOptions) searches too.
        EditText box = search.findViewById(R.id.et_search);
        box.setText("无此词甲十八");
        HomeFragmentTest.tap(search.findViewById(R.id.btn_top_search));
        waitFor("the empty answer", () -> viewWithText(search.findViewById(R.id.fl_empty), "暂无数据") != null);
        box.setText("望江楼甲十八");
        box.requestFocus();
        // Masking imeOptions with IME_MASK_ACTION gives the action id the keyboard's action key
        // would send.
        box.onEditorAction(box.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        waitFor("the result again", () -> viewWithText(results, "望江楼甲十八") != null);

        HomeFragmentTest.tap(search.findViewById(R.id.iv_search_delete));
        View history = search.findViewById(R.id.recycler_view_history);
        waitFor("the history", () -> viewWithText(history, "无此词甲十八") != null && viewWithText(history, "望江楼甲十八") != null);
        View row = viewWithText(history, "无此词甲十八");
        while (row.getParent() != history) row = (View) row.getParent();
        HomeFragmentTest.tap(row.findViewById(R.id.iv_delete));
        waitFor("one row gone", () -> viewWithText(history, "无此词甲十八") == null);
        assertTrue(viewWithText(history, "望江楼甲十八") != null);
        // The delete has to reach the LitePal table too, not just the list on screen.
        assertEquals(0, DataSupport.where("text = ?", "无此词甲十八").find(SearchHistory.class).size());
    }
}
