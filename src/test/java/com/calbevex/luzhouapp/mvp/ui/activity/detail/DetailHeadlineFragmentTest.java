package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.calbevex.luzhouapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Peek;

/** A headline with a picture in its body opens from the home feed; like it, collect it, follow its author, report it. */
public class DetailHeadlineFragmentTest extends DetailTest {

    @Test
    public void readLikeCollectFollowReport() {
        String author = registerUser("13613000001", "abc123");
        String id = publishHeadline(author, "J10酒城头条");
        // me is the logged-in reader; the Peek checks below look up records under this id.
        String me = logIn("13613000002");

        DetailContainerActivity detail = openHeadline("J10酒城头条");
        View root = detail.getWindow().getDecorView();

        tap(root.findViewById(R.id.cb_dianzan));
        // The toast only shows the answer arrived; the next line confirms the server stored the
        // like.
        waitFor("the like's answer", () -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Peek.likes(server(), me, id));
        tap(root.findViewById(R.id.iv_collect));
        waitFor("the collection", () -> Peek.collects(server(), me, id));
        tap(root.findViewById(R.id.iv_focus));
        waitFor("the follow", () -> Peek.follows(server(), me, author));
        // A second tap while following asks before unfollowing; 取消 must leave the follow stored.
        tap(root.findViewById(R.id.iv_focus));
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("确定不再关注?"));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertTrue(Peek.follows(server(), me, author));

        // The report form is reached through the toolbar menu's 举报 entry.
        tap(root.findViewById(R.id.btn_action_three));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        View inform = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertFalse(inform.findViewById(R.id.tv_submit).isEnabled()); // no reason chosen: nothing to send
        tapText(inform, "广告骚扰");
        tap(inform.findViewById(R.id.tv_submit));
        // The stored reason must be exactly the one chosen.
        waitFor("the report", () -> "广告骚扰".equals(Peek.report(server(), me, id)));
    }
}

