package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.calbevex.luzhouapp.R;
import com.umeng.socialize.ShareAction;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J17: a detail's share hands the share SDK the item's link on the server; the app shows the SDK's answer. */
public class ShareTest extends DetailTest {

    @Test
    public void shareHandsOverTheItemsLink() throws Exception {
        String author = registerUser("13613000011", "abc123");
        String id = publishHeadline(author, "J17分享头条");
        logIn("13613000012");
        DetailContainerActivity detail = openHeadline("J17分享头条");

        tap(detail.findViewById(R.id.iv_share));
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(R.id.close_layout)); // closed by mistake: nothing is shared
        assertFalse(sheet.isShowing());
        assertNotEquals(id, lastSharedId());
        tap(detail.findViewById(R.id.iv_share));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友");
        waitFor("the share's answer", () -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));

        String link = ShareAction.lastShared().toUrl();
        assertEquals(server().baseUrl() + "share/" + id, link);
        assertEquals("J17分享头条", ShareAction.lastShared().getTitle());
        try (InputStream in = new URL(link).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("J17分享头条的正文"));
        }
    }

    private static String lastSharedId() {
        String link = ShareAction.lastShared() == null ? "" : ShareAction.lastShared().toUrl();
        return link.substring(link.lastIndexOf('/') + 1);
    }
}
