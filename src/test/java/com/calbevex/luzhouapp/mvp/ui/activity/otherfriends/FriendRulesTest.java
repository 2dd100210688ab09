package com.calbevex.luzhouapp.mvp.ui.activity.otherfriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.OtherFriendData;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The server's rules the friends screens rest on: follows, the black list, tags, search. */
public class FriendRulesTest extends LuzhouTest {

    @Test
    public void followBlockTagAndSearch() {
        IMy my = RetrofitHelper.getRetrofit().create(IMy.class);
        String cook = registerUser("13615001001", "abc123");
        String singer = registerUser("13615001002", "abc123");
        String me = registerUser("13615001003", "abc123");
        my.requestApprove(cook, "J29R厨师", "1", "甲", "", 1029, "13615001001", "").toBlocking().first();
        my.requestApprove(singer, "J29R歌手", "2", "乙", "", 2029, "13615001002", "").toBlocking().first();
        // Both applications are approved so the two users can show up under their tags.
        server().decideCertification(cook, true);
        server().decideCertification(singer, true);

        // Tag "-1" lists every certified user; a tag lists its own.
        assertTrue(names(my.lanmuOther(me, "-1", 1).toBlocking().first().data).containsAll(List.of("用户1001", "用户1002")));
        // Names are expected to be 用户 plus the phone's last four digits, e.g. 13615001001 gives
        // 用户1001.
        assertEquals(List.of("用户1001"), names(my.lanmuOther(me, "1029", 1).toBlocking().first().data));

        // No following oneself; blocking drops the follow and hides the user from the lists.
        assertEquals("0001", my.requestCare(me, me, 1).toBlocking().first().code);
        // The followed user comes first and the follower second, so here me follows the cook.
        my.requestCare(cook, me, 1).toBlocking().first();
        my.requestAddBlackList(me, cook).toBlocking().first();
        assertTrue(my.requestFriendAttention(me, 1).toBlocking().first().data.result.isEmpty());
        assertFalse(names(my.lanmuOther(me, "-1", 1).toBlocking().first().data).contains("用户1001"));
        // The singer was never blocked; removing them is still expected to answer "0001".
        assertEquals("0001", my.requestRemoveBlackList(me, singer).toBlocking().first().getCode());

        // An empty query finds nobody; a name finds the user.
        assertTrue(my.searchFriends(me, 1, "", 0).toBlocking().first().data.result.isEmpty());
        assertEquals(List.of("用户1002"), names(my.searchFriends(me, 1, "用户1002", 0).toBlocking().first().data.result));
    }

    /**
     * Keeps the server's order, so the List.of comparisons check order and length as well.
     */
    private static List<String> names(List<OtherFriendData> users) {
        List<String> names = new ArrayList<>();
        for (OtherFriendData u : users) names.add(u.getName());
        return names;
    }
}
