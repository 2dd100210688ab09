/*
 * Checks the feed rules through the services, with no screens. A three-picture headline and a Find
 * item are published. Page 1 of home 推荐 must hold the headline, list only types starting with 1,
 * give each row pictures and leave out the Find item. Then a feed-slot ad and a detail-slot ad are
 * both approved and shelved. Only the feed ad heads Find 推荐 page 1, none shows on page 2, and
 * taking them off the shelf empties the list.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.api.service.AdvertisingService;
import com.calbevex.luzhouapp.mvp.model.api.service.FindService;
import com.calbevex.luzhouapp.mvp.model.api.service.HomeService;
import com.calbevex.luzhouapp.mvp.model.api.service.ReleaseService;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;
import com.calbevex.luzhouapp.mvp.model.entity.ad.MyAdListData;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The feed rules the home and Find feeds rest on: which items each 推荐 holds, their pictures, which ads a feed carries. */
public class HomeFeedRulesTest extends LuzhouTest {

    @Test
    public void recommendFeedsAndTheirAds() {
        String uid = registerUser("13612000006", "abc123");
        ReleaseService release = RetrofitHelper.getRetrofit().create(ReleaseService.class);
        // Cutting cover's first and last characters leaves what is inside its brackets, so a cover
        // of [x] gives three = [x,x,x].
        String cover = HomeFragmentTest.COVER, three = "[" + cover.substring(1, cover.length() - 1) + "," + cover.substring(1, cover.length() - 1)
                + "," + cover.substring(1, cover.length() - 1) + "]";
        // Published with template "1" and the three-picture array; the loop below expects it to be
        // listed with itemType 1.
        release.releaseHeadline("101", "0", "-1", "1", three, "三图规则", "", "[]", uid).toBlocking().first();
        release.releaseNewFind("201", "0", "-1", "2", cover, "发现规则", "", "[]", uid).toBlocking().first();

        // Home 推荐 holds home-column items only, each with the pictures its template reads.
        List<String> home = new ArrayList<>();
        for (FindItem it : RetrofitHelper.getRetrofit().create(FindService.class).requestHomeRecomment(1, uid).toBlocking().first().data.result) {
            home.add(it.title);
            // Every row's type101 must start with 1, so the 201 Find item can't appear here.
            assertTrue(it.type101.startsWith("1"));
            assertFalse(it.picture.isEmpty());
            if (it.title.equals("三图规则")) assertEquals(1, it.getItemType());
        }
        assertTrue(home.contains("三图规则"));
        assertFalse(home.contains("发现规则"));

        // Only an approved ad on the shelf in a feed slot (weizhi 2) heads Find 推荐, on its first page.
        AdvertisingService ads = RetrofitHelper.getRetrofit().create(AdvertisingService.class);
        IMy my = RetrofitHelper.getRetrofit().create(IMy.class);
        // Slot kinds 2 (feed) and 3 (detail page); the feed ad goes into the first slot, the
        // detail ad into the second.
        String feedSlot = server().addAdSlot(2, "信息流", "", 1, 1), detailSlot = server().addAdSlot(3, "详情页", "", 1, 2);
        ads.addAd(uid, cover, feedSlot, 2, "信息流规则", "http://ad.example/a", "5").toBlocking().first();
        ads.addAd(uid, cover, detailSlot, 3, "详情页规则", "http://ad.example/b", "5").toBlocking().first();
        // Both ads are approved and shelved, so the detail ad can be missing from the feed only
        // because of its slot.
        for (MyAdListData ad : my.myAdList(uid, "").toBlocking().first().data) {
            server().decideAd(ad.getId(), true, "");
            my.applyUp(ad.getId()).toBlocking().first();
        }
        assertEquals(List.of("信息流规则"), adTitles(uid, 1));
        // Ads head the first page only.
        assertEquals(List.of(), adTitles(uid, 2));
        for (MyAdListData ad : my.myAdList(uid, "").toBlocking().first().data) my.applyDown(ad.getId()).toBlocking().first();
        assertEquals(List.of(), adTitles(uid, 1));
    }

    /**
     * Collects the titles of ad rows (itemType 4) on one Find 推荐 page, keeping only those that end
     * in 规则, as this test's ads do.
     */
    private static List<String> adTitles(String uid, int page) {
        List<String> l = new ArrayList<>();
        for (HomeItem it : RetrofitHelper.getRetrofit().create(HomeService.class).requestFindRecomment(page, uid).toBlocking().first().data.result) {
            if (it.itemType == 4 && it.title.endsWith("规则")) l.add(it.title);
        }
        return l;
    }
}
