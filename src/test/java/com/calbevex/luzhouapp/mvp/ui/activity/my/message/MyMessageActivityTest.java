package com.calbevex.luzhouapp.mvp.ui.activity.my.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.Shuoshuo.IInquireShuoshuo;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.api.service.DetailService;
import com.calbevex.luzhouapp.mvp.model.api.service.ReleaseService;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * J34: the My tab's badge shows unread messages; the message list opens a comment's message in
 * MyHuifuAcitivity and marks it read; 清空 (after a first 取消) deletes them all and the badge goes.
 */
public class MyMessageActivityTest extends LuzhouTest {

    @Test
    public void badgeOpenReadAndClear() {
        String me = logIn("13615000801");
        String other = registerUser("13615000802", "abc123");
        RetrofitHelper.getRetrofit().create(ReleaseService.class).releaseSay("J34我的说说", me, "301", "").toBlocking().first();
        String shuoshuo = RetrofitHelper.getRetrofit().create(IInquireShuoshuo.class).getMyShuoshuoItemData(1, me)
                .toBlocking().first().data.result.get(0).getShuoshuo_id();
        RetrofitHelper.getRetrofit().create(DetailService.class).requestAddComment(shuoshuo, other, "J34评论", me, "", "301")
                .toBlocking().first();
        IMy my = RetrofitHelper.getRetrofit().create(IMy.class);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity main = controller.get();
        ((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(4).performClick();
        RecyclerView grid = main.findViewById(R.id.recycle_my);
        waitFor("the unread badge", () -> grid.getChildCount() == 9 && grid.getChildAt(8).findViewById(R.id.iv_my_tip).isShown());
        pastTheClickGuard();
        grid.getChildAt(8).performClick();
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().visible().get();
        View root = messages.getWindow().getDecorView();
        waitFor("the comment's message", () -> visibleTexts(root).contains("J34评论"));

        View row = viewWithText(root, "J34评论");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        waitFor("the reply screen", () -> shadowOf(messages).peekNextStartedActivity() != null);
        Intent reply = shadowOf(messages).getNextStartedActivity();
        assertEquals(MyHuifuAcitivity.class.getName(), reply.getComponent().getClassName());
        assertTrue(reply.getBooleanExtra("isFriend", false));
        MyHuifuAcitivity huifu = Robolectric.buildActivity(MyHuifuAcitivity.class, reply).setup().visible().get();
        waitFor("the comment", () -> visibleTexts(huifu.getWindow().getDecorView()).contains("J34评论"));
        assertEquals(1, my.requestMessageInq(me, 1).toBlocking().first().data.result.get(0).getIsread());

        // 清空 asks first: 取消 keeps the messages.
        pastTheClickGuard();
        messages.getActionThree().performClick();
        TwoButtonDialog confirm = (TwoButtonDialog) ShadowDialog.getLatestDialog();
        waitFor("the confirm", () -> visibleTexts(confirm.getWindow().getDecorView()).contains("清空所有消息?"));
        confirm.findViewById(R.id.tv_cancle).performClick();
        assertEquals(1, my.requestMessageInq(me, 1).toBlocking().first().data.result.size());
        pastTheClickGuard();
        messages.getActionThree().performClick();
        TwoButtonDialog again = (TwoButtonDialog) ShadowDialog.getLatestDialog();
        waitFor("the confirm again", () -> visibleTexts(again.getWindow().getDecorView()).contains("是的"));
        again.findViewById(R.id.tv_confirm).performClick();
        waitFor("the cleared list", () -> my.requestMessageInq(me, 1).toBlocking().first().data.result.isEmpty());
        waitFor("the list on screen", () -> !visibleTexts(root).contains("J34评论"));

        controller.pause().resume();
        waitFor("the badge gone", () -> !grid.getChildAt(8).findViewById(R.id.iv_my_tip).isShown());
    }
}
