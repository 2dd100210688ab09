package com.calbevex.luzhouapp.mvp.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.service.ReleaseService;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J19: the friends tab lists the 说说 that users have posted. */
public class FriendHomeFragmentTest extends LuzhouTest {

    @Test
    public void friendsTabShowsPostedShuoshuo() {
        String uid = registerUser("13700000301", "abc123");
        ReleaseService release = RetrofitHelper.getRetrofit().create(ReleaseService.class);
        assertEquals("0000", release.releaseSay("今天天气很好", uid, "301", "").toBlocking().first().code);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        BottomUrlBar bar = activity.findViewById(R.id.bottom_bar);
        bar.getChildAt(3).performClick();
        waitFor("the posted 说说 in the friends feed",
                () -> visibleTexts(activity.getWindow().getDecorView()).contains("今天天气很好"));
        assertTrue(bar.getChildAt(3).isSelected());
    }
}
