package com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.Shuoshuo.IInquireShuoshuo;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailTest;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.Peek;

/** J21: from a 说说 in the friends feed, see who liked it and follow one of them. */
public class DianzanListActivityTest extends DetailTest {

    @Test
    public void likersListedAndFollowed() {
        String author = registerUser("13613000031", "abc123");
        release().releaseSay("J21说说有人点赞", author, "301", "").toBlocking().first();
        String liker = registerUser("13613000032", "abc123");
        RetrofitHelper.getRetrofit().create(IInquireShuoshuo.class)
                .getDianzan(liker, Peek.newestItem(server(), author), 2, 1).toBlocking().first();
        String me = logIn("13613000033");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(3));
        waitFor("the 说说", () -> texts(main).contains("J21说说有人点赞"));
        tap(row(viewWithText(main.getWindow().getDecorView(), "J21说说有人点赞")).findViewById(R.id.fragment_dianzan));
        DianzanListActivity likers = next(main, DianzanListActivity.class);
        waitFor("the liker", () -> texts(likers).contains("用户0032"));

        View focus = row(viewWithText(likers.getWindow().getDecorView(), "用户0032")).findViewById(R.id.iv_focus);
        tap(focus);
        waitFor("the follow", () -> Peek.follows(server(), me, liker));
        tap(focus); // again: asked first, and 取消 keeps the follow
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("确定不再关注?"));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertTrue(Peek.follows(server(), me, liker));
    }
}
