/*
 * Drives comment actions on a headline through the UI against the test server, reading server
 * state back through Peek after each step. The first test has a second user post a comment, like
 * it, reply on the comment's page, go back and delete it. The second test holds the lock on
 * server().store while a comment's page is opened and left, so the replies answer can only come
 * once the page is closed, and it records any uncaught exception on the test thread. Both tests
 * poll with waitFor or waitFrames, because server answers arrive on other threads.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.service.DetailService;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.Peek;

/** On a headline's comment, a reply (then the comment page, DetailCommentInfoFragment), a like, and deleting one's own. */
public class DetailCommentActionsTest extends DetailTest {

    @Test
    public void replyLikeAndDeleteOwnComment() {
        // The author is only registered, not logged in, so the app's session belongs to the
        // commenting user logged in below, and that user is the one whose like the server must
        // record.
        String author = registerUser("13613700001", "abc123");
        String id = publishHeadline(author, "J11回复头条");
        String me = logIn("13613700002");
        DetailContainerActivity detail = openHeadline("J11回复头条");
        View root = detail.getWindow().getDecorView();
        // Tapping tv_comment opens a dialog; its et_comment and btn_comment are both looked up on
        // ShadowDialog's latest dialog.
        tap(detail.findViewById(R.id.tv_comment));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_comment)).setText("J11被回复的评论");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_comment));
        // While the comment is not yet among the shown texts, the || goes on to call
        // scrollLists(root), so each poll also works the page's lists until the comment comes into
        // view.
        waitFrames("the comment", () -> texts(detail).contains("J11被回复的评论") || scrollLists(root));

        // row(...) is used to reach the list row around the comment's text, so the cb_praise
        // tapped belongs to that comment and not to another row.
        tap(row(viewWithText(root, "J11被回复的评论")).findViewById(R.id.cb_praise));
        // The like is awaited on the server first; only then is the counter read, so the assertion
        // does not race the answer.
        waitFor("the like stored", () -> Peek.commentLikers(server(), id, "J11被回复的评论").contains(me));
        // One liker, so the row's tv_praise_number reads 1.
        assertEquals("1", ((TextView) row(viewWithText(root, "J11被回复的评论")).findViewById(R.id.tv_praise_number)).getText().toString());

        tap(row(viewWithText(root, "J11被回复的评论")).findViewById(R.id.iv_comment));
        waitFrames("the reply sheet", () -> ShadowDialog.getLatestDialog().findViewById(R.id.et_comment) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertFalse(sheet.findViewById(R.id.btn_comment).isEnabled()); // nothing typed: no reply
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("J11这是回复");
        tap(sheet.findViewById(R.id.btn_comment));
        // The wait accepts any reply; the next line then requires exactly one, so a reply sent
        // twice would fail there.
        waitFor("the reply stored", () -> !Peek.replies(server(), id, "J11被回复的评论").isEmpty());
        assertEquals(Collections.singletonList("J11这是回复"), Peek.replies(server(), id, "J11被回复的评论"));
        // the reply is below the comment, which fills the screen: the user scrolls to it
        waitFrames("the comment page with the reply", () -> texts(detail).contains("J11这是回复") || scrollLists(root));

        // Back closes the comment page; the wait then finds the comment again on the detail's own
        // view tree.
        detail.onBackPressed();
        waitFrames("back on the detail", () -> viewWithText(root, "J11被回复的评论") != null);
        // The delete icon opens a confirmation dialog, and tv_confirm in the newest dialog
        // completes the delete.
        tap(row(viewWithText(root, "J11被回复的评论")).findViewById(R.id.iv_delete_comment));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFrames("the comment gone", () -> !texts(detail).contains("J11被回复的评论"));
        // The empty list on the server shows the delete was stored, not only that the row left the
        // screen.
        assertEquals(Collections.emptyList(), Peek.comments(server(), id));
    }

    /** Back from a comment's page before its replies come: their late answer finds the page closed, and the app goes on. */
    @Test
    public void backBeforeTheRepliesCome() throws InterruptedException {
        String author = registerUser("13613700003", "abc123");
        String id = publishHeadline(author, "J11早退头条");
        // The comment is added straight through DetailService as the author, so the logged-in user
        // below only opens it.
        RetrofitHelper.getRetrofit().create(DetailService.class).requestAddComment(id, author, "J11早退的评论", author, "", "101").toBlocking().first();
        logIn("13613700004");
        DetailContainerActivity detail = openHeadline("J11早退头条");
        View root = detail.getWindow().getDecorView();
        waitFrames("the comment", () -> texts(detail).contains("J11早退的评论") || scrollLists(root));
        // One-slot array because the lambda cannot assign a local variable, yet must hand the
        // crash back to the test.
        Throwable[] crash = new Throwable[1];
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e); // on a phone, this ends the app
        try {
            // The tap that opens the comment page, the back press and one second of looper time
            // all run while this thread holds server().store's lock.
            synchronized (server().store) { // the server answers once the page is closed
                tap(row(viewWithText(root, "J11早退的评论")).findViewById(R.id.item_layout));
                detail.onBackPressed();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            // Up to 20 rounds of 50 ms real sleep plus 100 ms of looper time give the late answer
            // about a second to arrive and be handled, stopping early once a crash is caught.
            for (int i = 0; i < 20 && crash[0] == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        } finally {
            // Clears the handler so exceptions in later tests on this thread are not caught into
            // this test's array.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        assertNull(crash[0]);
    }
}
