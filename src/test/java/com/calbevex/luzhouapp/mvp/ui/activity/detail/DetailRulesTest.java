/*
 * Calls the detail service directly, with no screens, to check the server rules the detail tests
 * depend on. A blank comment is refused and stored nowhere, collecting can be turned on and off,
 * and share pages exist only for real ids.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calbevex.luzhouapp.mvp.model.api.service.DetailService;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;

import server.Peek;

/** The server's rules the detail jobs rest on: empty comments, collect and uncollect, share links. */
public class DetailRulesTest extends DetailTest {

    @Test
    public void commentsCollectionsAndShareLinks() throws Exception {
        String author = registerUser("13613000091", "abc123");
        String id = publishHeadline(author, "J10规则头条");
        String me = registerUser("13613000092", "abc123");
        DetailService detail = RetrofitHelper.getRetrofit().create(DetailService.class);

        // A comment of one space counts as empty, so the answer is not a success.
        assertFalse(detail.requestAddComment(id, me, " ", author, "", "101").toBlocking().first().isSuccess());
        assertTrue(Peek.comments(server(), id).isEmpty());

        // The boolean chooses collect (true) or uncollect (false), and Peek confirms each state on
        // the server.
        detail.handlineCollect(id, me, "101", true, author).toBlocking().first();
        assertTrue(Peek.collects(server(), me, id));
        detail.handlineCollect(id, me, "101", false, author).toBlocking().first();
        assertFalse(Peek.collects(server(), me, id));

        assertEquals(200, status(server().baseUrl() + "share/" + id));
        assertEquals(404, status(server().baseUrl() + "share/no-such-item"));
    }

    /**
     * Returns the HTTP status without reading the body; getResponseCode reports a 404 instead of
     * throwing, and the connection is closed either way.
     */
    private static int status(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            return c.getResponseCode();
        } finally {
            c.disconnect();
        }
    }
}
