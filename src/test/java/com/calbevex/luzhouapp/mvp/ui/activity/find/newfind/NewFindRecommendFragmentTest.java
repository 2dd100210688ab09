/*
 * Follows an ad all the way to Find 推荐 and checks that a tap is counted. A feed slot is created on
 * the server and the ad is added. Putting it on the shelf is refused before approval; it is then
 * approved with decideAd and shelved. The Find tab shows it, and a tap starts AdActivityActivity
 * with the ad's url. Once that activity is built, the test waits for the click count in the user's
 * ad list to reach 1.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.find.newfind;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.api.service.AdvertisingService;
import com.calbevex.luzhouapp.mvp.model.entity.ad.MyAdListData;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomeFragmentTest;
import com.calbevex.luzhouapp.mvp.ui.activity.my.ad.AdActivityActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** An approved ad on the shelf heads Find 推荐; tapping it opens its page and counts the click. */
@Config(qualifiers = "h2000dp")
public class NewFindRecommendFragmentTest extends LuzhouTest {

    @Test
    public void feedAdOpensAndCountsTheClick() {
        String uid = registerUser("13612000003", "abc123");
        // Slot position 2 is the feed slot, the kind Find 推荐 carries.
        String slot = server().addAdSlot(2, "信息流广告", "发现推荐", 1, 1);
        String url = server().baseUrl() + "ad-j9";
        assertEquals("0000", RetrofitHelper.getRetrofit().create(AdvertisingService.class)
                .addAd(uid, HomeFragmentTest.COVER, slot, 2, "广告甲九", url, "5").toBlocking().first().getCode());
        IMy my = RetrofitHelper.getRetrofit().create(IMy.class);
        // The user has only this ad, so the first entry in the list is it.
        String id = my.myAdList(uid, "").toBlocking().first().data.get(0).getId();
        // An ad not yet approved can't go on the shelf.
        assertEquals("0001", my.applyUp(id).toBlocking().first().getCode());
        server().decideAd(id, true, "");
        assertEquals("0000", my.applyUp(id).toBlocking().first().getCode());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(1));
        View root = main.getWindow().getDecorView();
        waitFor("the ad in Find 推荐", () -> visibleTexts(root).contains("广告甲九"));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        HomeFragmentTest.tap(viewWithText(root, "广告甲九"));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AdActivityActivity.class.getName(), intent.getComponent().getClassName());
        // The ad's link reaches its page as the url extra.
        assertEquals(url, intent.getStringExtra("url"));
        Robolectric.buildActivity(AdActivityActivity.class, intent).setup().visible();
        // The count is read back through the same ad list the owner sees, polling until the click
        // reaches the server.
        waitFor("the click counted", () -> my.myAdList(uid, "").toBlocking().first().data.get(0).getPointCount() == 1);
    }
}
