/*
 * Checks the server's message rules directly through the API, with no screen involved. Three users
 * are registered, and three care requests leave two messages in me's list. The test then marks one
 * message read, deletes it with "m", and clears the list with "u". isRead is checked before and
 * after, and each step is confirmed by re-reading the list from the server.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.api.service.MainService;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResult;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;

import java.util.List;

import org.junit.Test;

/** The server's message rules the message screen rests on: read by item id, delete one ("m"), 清空 ("u"). */
public class MessageRulesTest extends LuzhouTest {

    @Test
    public void readDeleteAndClear() {
        String me = registerUser("13615000901", "abc123");
        String a = registerUser("13615000902", "abc123");
        String b = registerUser("13615000903", "abc123");
        IMy my = RetrofitHelper.getRetrofit().create(IMy.class);
        MainService main = RetrofitHelper.getRetrofit().create(MainService.class);
        my.requestCare(me, a, 1).toBlocking().first();
        my.requestCare(me, b, 1).toBlocking().first();
        my.requestCare(a, b, 1).toBlocking().first();
        // Two of the three requestCare calls name me first, and me's list holds two messages
        // afterwards; the call between a and b adds nothing here.
        List<MessageResult> mine = my.requestMessageInq(me, 1).toBlocking().first().data.result;
        assertEquals(2, mine.size());
        // isRead answers false while me has an unread message; once the list is cleared it answers
        // true.
        assertFalse(main.isRead(me).toBlocking().first().getData());

        // A follow's message has no item id: an empty id marks nothing.
        assertEquals("0001", my.requestRead("").toBlocking().first().getCode());
        // Marking read uses the uid carried by the listed message, and re-reading the list shows
        // the first entry's isread as 1.
        assertTrue(my.requestRead(mine.get(0).getUid()).toBlocking().first().isSuccess());
        assertEquals(1, my.requestMessageInq(me, 1).toBlocking().first().data.result.get(0).getIsread());

        // "m" deletes that message only; "u" with another user's id leaves mine.
        assertTrue(my.deleteMessageInq("m", mine.get(0).getUid()).toBlocking().first().isSuccess());
        assertEquals(1, my.requestMessageInq(me, 1).toBlocking().first().data.result.size());
        // Clearing with a's id succeeds but still leaves me's one message, so "u" only clears the
        // list of the id it is given.
        assertTrue(my.deleteMessageInq("u", a).toBlocking().first().isSuccess());
        assertEquals(1, my.requestMessageInq(me, 1).toBlocking().first().data.result.size());
        assertTrue(my.deleteMessageInq("u", me).toBlocking().first().isSuccess());
        assertTrue(my.requestMessageInq(me, 1).toBlocking().first().data.result.isEmpty());
        assertTrue(main.isRead(me).toBlocking().first().getData());
        // A second clear on the now empty list answers code "0001" instead of success.
        assertEquals("0001", my.deleteMessageInq("u", me).toBlocking().first().getCode());
    }
}
