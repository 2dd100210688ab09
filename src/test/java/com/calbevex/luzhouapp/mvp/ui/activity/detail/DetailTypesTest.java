/*
 * Checks how DetailContainerActivity routes by detail_type. For each type the test publishes an
 * item of the matching kind, opens the container with that item's id, and waits until the fragment
 * in content_layout is of the expected class, resumed, and showing the expected text. It also
 * checks that launchActivity hands a comment on to the next container, and that tapping a
 * recommended commodity or good on a detail page opens the tapped item.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The detail types the container routes (12, the video, has a test of its own): each opens its own screen on an item of its kind. */
public class DetailTypesTest extends DetailTest {

    @Test
    public void eachTypeOpensItsScreen() {
        String uid = logIn("13613000061");
        // One picture as a JSON array of base64 pictures, shared by every release call in the
        // table.
        String pic = "[{\"base64Picture\":\"" + png() + "\"}]";
        // Each row holds the detail_type, the expected fragment class, the release Observable and
        // the text proving the item loaded. The loop runs each Observable in turn with
        // toBlocking().first(), so the newest item is that row's item; type 2 is published with
        // the same releaseHeadline call as type 1.
        Object[][] cases = {
                {1, DetailHeadlineFragment.class, release().releaseHeadline("101", "0", "", "2", pic, "J10类型头条", "", editorBody("正文"), uid), "J10类型头条"},
                {5, DetailPictureFragment.class, release().releasePicture("102", "0", "", "2", "J10类型图片", "", "图片说明", uid, pic), "1/1"},
                {3, DetailSecretFragment.class, release().releaseFind("201", 0, "", uid, "J10类型秘密", "201", pic, editorBody("秘密")), "J10类型秘密"},
                {4, DetailShopFragment.class, release().releaseShop("202", 0, "", uid, "J10类型店铺", "泸州", "13613000061", pic, "店铺介绍", ""), "J10类型店铺"},
                {7, DetailCommodityFragment.class, release().releaseCommodity("203", 0, "", pic, "J10类型商品", "9", "0", uid, "12", "瓶", "13613000061", "好酒"), "J10类型商品"},
                {10, DetailGoodGoodsFragment.class, release().releaseCommodity("205", 0, "", pic, "J10类型好物", "9", "0", uid, "12", "瓶", "13613000061", "好物"), "J10类型好物"},
                {11, DetailServiceFragment.class, release().releaseService("204", "0", "", pic, "J10类型服务", "", "50", "次", "13613000061", "服务", uid), "J10类型服务"},
                {2, DetailDiaryFragment.class, release().releaseHeadline("101", "0", "", "2", pic, "J10类型日记", "", editorBody("日记"), uid), "J10类型日记"},
        };
        // The picture detail (5) shows its picture counter, the others their item's title (the shop, 4, its name).
        for (Object[] c : cases) {
            ((rx.Observable<?>) c[2]).toBlocking().first();
            // Read right after each row's release, so the id is that row's item.
            String id = newestItem(uid);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailContainerActivity.class)
                    .putExtra("detail_type", (int) c[0]).putExtra("extra_id", id).putExtra("extra_commodity_type", 1);
            // setup().visible() attaches the window, so texts(a) can see what is on screen.
            DetailContainerActivity a = Robolectric.buildActivity(DetailContainerActivity.class, intent).setup().visible().get();
            waitFrames("type " + c[0] + " showing " + c[3], () -> {
                Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.content_layout);
                // The class is compared with ==, so a subclass does not pass, and isResumed
                // requires the fragment to be fully shown before its text counts.
                return f != null && f.getClass() == c[1] && f.isResumed() && texts(a).contains(c[3]);
            });
        }
    }

    /** The launch that hands a comment along: the headline opens and keeps the comment it was given. */
    @Test
    public void commentLaunchKeepsTheComment() {
        // logIn returns the new user's uid, and the headline is published under it.
        String id = publishHeadline(logIn("13613000062"), "J10带评论头条");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailContainerActivity.class).putExtra("detail_type", 1).putExtra("extra_id", id);
        // Not made visible: only the Intent it starts is looked at.
        DetailContainerActivity from = Robolectric.buildActivity(DetailContainerActivity.class, intent).setup().get();
        Detail.Comment comment = new Detail.Comment();
        comment.content = "J10传来的评论";
        // launchActivity starts another container for type 1 with the comment; the started
        // container's getPinglunContent must give back the same content.
        from.launchActivity(from, 1, 101, id, comment);
        assertEquals("J10传来的评论", next(from, DetailContainerActivity.class).getPinglunContent().content);
    }

    /** A tapped recommendation opens that item, on a commodity's page (7) as on a good's (10). */
    @Test
    public void recommendationOpensTheTappedItem() {
        String uid = logIn("13613000063");
        // Each pair gives a detail type and the commodity kind published for it: 203 for 7, 205
        // for 10.
        for (Object[] c : new Object[][] {{7, "203"}, {10, "205"}}) {
            String tapped = "J10推荐的" + c[0];
            release().releaseCommodity((String) c[1], 0, "", png(), tapped, "9", "0", uid, "12", "瓶", "13613000063", "好酒").toBlocking().first();
            // Published second, this item is the newest, so newestItem below opens it, and the
            // item published just before is looked for among its recommendations.
            release().releaseCommodity((String) c[1], 0, "", png(), "J10打开的" + c[0], "9", "0", uid, "12", "瓶", "13613000063", "好酒").toBlocking().first();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailContainerActivity.class)
                    .putExtra("detail_type", (int) c[0]).putExtra("extra_id", newestItem(uid)).putExtra("extra_commodity_type", 1);
            DetailContainerActivity a = Robolectric.buildActivity(DetailContainerActivity.class, intent).setup().visible().get();
            View page = a.getWindow().getDecorView();
            // While the tapped title is not yet found, the || goes on to call scrollLists(page) on
            // each poll.
            waitFrames(tapped + " recommended", () -> viewWithText(page, tapped) != null || scrollLists(page));
            tap(row(viewWithText(page, tapped)));
            // The tapped item's page is the last fragment in the manager, and its tv_title must
            // show the tapped title; contentEquals compares the CharSequence directly.
            waitFrames(tapped + " opened", () -> {
                List<Fragment> shown = a.getSupportFragmentManager().getFragments();
                View top = shown.get(shown.size() - 1).getView();
                return top != null && tapped.contentEquals(((TextView) top.findViewById(R.id.tv_title)).getText());
            });
        }
    }
}
