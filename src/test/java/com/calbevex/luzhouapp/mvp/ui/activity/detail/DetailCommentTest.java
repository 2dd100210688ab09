package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.EditText;

import com.calbevex.luzhouapp.R;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.Peek;

/** J11: comment on a headline from the detail's comment bar; the comment is stored and listed under the detail. */
public class DetailCommentTest extends DetailTest {

    @Test
    public void commentIsStoredAndListed() {
        String author = registerUser("13613000041", "abc123");
        String id = publishHeadline(author, "J11评论头条");
        logIn("13613000042");
        DetailContainerActivity detail = openHeadline("J11评论头条");

        tap(detail.findViewById(R.id.tv_comment));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertFalse(sheet.findViewById(R.id.btn_comment).isEnabled()); // nothing typed: it can't be sent
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("J11写得真好");
        tap(sheet.findViewById(R.id.btn_comment));
        waitFrames("the comment under the detail", () -> texts(detail).contains("J11写得真好") || scrollLists(detail.getWindow().getDecorView()));
        assertEquals(Collections.singletonList("J11写得真好"), Peek.comments(server(), id));
    }
}
