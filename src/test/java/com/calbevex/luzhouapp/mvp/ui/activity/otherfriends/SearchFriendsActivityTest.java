/*
 * Certifies one user under J29美食家 and gives it three followers, then logs in a second user and
 * walks the friends screens as taps would. The My grid opens the group list, the group opens its
 * member list, and the group screen's third action button opens the search. Each next activity is
 * built from the intent the previous one started. The search screen must recommend the certified
 * user, keep that recommendation on an empty query, find the user by phone number and follow it.
 * The follow list read back from the server confirms the follow.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.otherfriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.GroupAcitivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.LanmuAcitivity;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * 我的朋友 lists the groups of certified users and a group's members; its search screen recommends
 * them, ignores an empty query, finds a user by phone number and follows the one found.
 */
public class SearchFriendsActivityTest extends LuzhouTest {

    @Test
    public void groupsRecommendationsSearchAndFollow() {
        IMy my = RetrofitHelper.getRetrofit().create(IMy.class);
        String star = registerUser("13615000301", "abc123");
        // The approval request alone is an application. decideCertification then accepts it on the
        // test server so the user appears in the groups.
        my.requestApprove(star, "J29美食家", "510500199001011234", "张三", "做菜", 29, "13615000301", "").toBlocking().first();
        server().decideCertification(star, true);
        for (String fan : new String[] {"13615000303", "13615000304", "13615000305"}) {
            my.requestCare(star, registerUser(fan, "abc123"), 1).toBlocking().first(); // the most fans: listed first
        }
        // The logged-in user is none of the three followers, so its follow list should hold only
        // the follow made at the end.
        String me = logIn("13615000302");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(4));
        RecyclerView grid = main.findViewById(R.id.recycle_my);
        // Waits until the grid has all nine children before tapping the fifth (index 4).
        waitFor("the My grid", () -> grid.getChildCount() == 9);
        tap(grid.getChildAt(4));
        // Built from the intent that main's shadow recorded, so the group screen gets the same
        // extras the app sent.
        GroupAcitivity groups = Robolectric.buildActivity(GroupAcitivity.class, shadowOf(main).getNextStartedActivity())
                .setup().visible().get();
        waitFor("the group", () -> viewWithText(groups.getWindow().getDecorView(), "J29美食家") != null);
        tapText(groups.getWindow().getDecorView(), "J29美食家");
        LanmuAcitivity lanmu = Robolectric.buildActivity(LanmuAcitivity.class, shadowOf(groups).getNextStartedActivity())
                .setup().visible().get();
        waitFor("the group's member", () -> visibleTexts(lanmu.getWindow().getDecorView()).contains("用户0301"));

        // The search is started from the group list screen, not from the member list built above.
        tap(groups.findViewById(R.id.btn_action_three));
        SearchFriendsActivity search = Robolectric.buildActivity(SearchFriendsActivity.class,
                shadowOf(groups).getNextStartedActivity()).setup().visible().get();
        RecyclerView recommend = search.findViewById(R.id.recycler_recommend);
        waitFor("the recommendation", () -> visibleTexts(recommend).contains("用户0301"));

        // An empty query is not sent: the recommendations stay.
        EditText box = search.findViewById(R.id.et_search);
        // Masking imeOptions with IME_MASK_ACTION yields the editor's action id, the value the
        // soft keyboard's action key sends.
        box.onEditorAction(box.getImeOptions() & EditorInfo.IME_MASK_ACTION); // the keyboard's action key
        // The condition is already true, so this passes through waitFor once before the
        // recommendations are checked.
        waitFor("nothing", () -> true);
        // Still shown means the empty query did not replace the recommendations with results.
        assertTrue(recommend.isShown());

        box.setText("13615000301");
        box.requestFocus();
        box.onEditorAction(box.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        RecyclerView results = search.findViewById(R.id.recycler_view);
        waitFor("the found user", () -> visibleTexts(results).contains("用户0301"));
        View found = viewWithText(results, "用户0301");
        while (found.findViewById(R.id.iv_focus) == null) found = (View) found.getParent();
        tap(found.findViewById(R.id.iv_focus));
        // Polls the server's follow list for the logged-in user until exactly one follow is there,
        // then checks that it points at the certified user.
        waitFor("the follow on the server", () -> my.requestFriendAttention(me, 1).toBlocking().first().data.result.size() == 1);
        assertEquals(star, my.requestFriendAttention(me, 1).toBlocking().first().data.result.get(0).getFriendId());
    }
}
