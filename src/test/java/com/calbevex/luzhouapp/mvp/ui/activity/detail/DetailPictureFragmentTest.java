/*
 * Publishes a one-picture gallery as type 102 and opens it from the home page's 图片 column. It then
 * likes it and comments on it through the UI, checking each action on the server with Peek.
 */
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

/** A picture gallery from the home page's 图片 column opens; like it and comment on it. */
public class DetailPictureFragmentTest extends DetailTest {

    @Test
    public void openLikeAndComment() {
        String author = registerUser("13613000081", "abc123");
        // The pictures field is a JSON array of objects, each holding a Base64 picture and its
        // caption.
        String pic = "[{\"base64Picture\":\"" + png() + "\",\"str\":\"J12江边\"}]";
        release().releasePicture("102", "0", "", "2", "J12酒城图集", "", "", author, pic).toBlocking().first();
        String id = newestItem(author);
        String me = logIn("13613000082");

        DetailContainerActivity detail = openFromHome("图片", "J12酒城图集");
        // 1/1 is the gallery's counter for one picture; waitFrames moves the clock so the pager
        // gets laid out.
        waitFrames("the gallery", () -> texts(detail).contains("1/1"));

        tap(detail.findViewById(R.id.iv_prise));
        waitFor("the like", () -> Peek.likes(server(), me, id));
        tap(detail.findViewById(R.id.tv_comment));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertFalse(sheet.findViewById(R.id.btn_comment).isEnabled()); // nothing typed: it can't be sent
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("J12拍得真好");
        tap(sheet.findViewById(R.id.btn_comment));
        // Waits until the server stores any comment, then requires exactly the typed one.
        waitFor("the comment", () -> !Peek.comments(server(), id).isEmpty());
        assertEquals(Collections.singletonList("J12拍得真好"), Peek.comments(server(), id));
    }
}
