/*
 * Checks what a detail's share hands to the share SDK: the item's link on the test server and its
 * title. ShareAction.lastShared holds the last share, and lastSharedId cuts its link down to the
 * id at the end. The headline test first closes the sheet to show nothing is shared, then shares
 * to 微信好友 and fetches the link's page. The gallery test shows that the first tap only asks for
 * permissions, and that sharing goes through once they are granted.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import com.calbevex.luzhouapp.R;
import com.umeng.socialize.ShareAction;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A detail's share hands the share SDK the item's link on the server; the app shows the SDK's answer. */
public class ShareTest extends DetailTest {

    @Test
    public void shareHandsOverTheItemsLink() throws Exception {
        String author = registerUser("13613000011", "abc123");
        String id = publishHeadline(author, "J17分享头条");
        logIn("13613000012");
        DetailContainerActivity detail = openHeadline("J17分享头条");

        tap(detail.findViewById(R.id.iv_share));
        // The share sheet is a dialog, the latest one shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(R.id.close_layout)); // closed by mistake: nothing is shared
        assertFalse(sheet.isShowing());
        // When nothing has been shared, lastSharedId gives an empty string, which never equals a
        // real id.
        assertNotEquals(id, lastSharedId());
        tap(detail.findViewById(R.id.iv_share));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友");
        // The app shows 分享失败 as the SDK's answer here, but the share it handed over is still read
        // below.
        waitFor("the share's answer", () -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));

        String link = ShareAction.lastShared().toUrl();
        assertEquals(server().baseUrl() + "share/" + id, link);
        assertEquals("J17分享头条", ShareAction.lastShared().getTitle());
        // The shared page must hold the body publishHeadline wrote, which is the title plus 的正文.
        try (InputStream in = new URL(link).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("J17分享头条的正文"));
        }
    }

    /** The picture detail's share first asks for the phone-state and storage permissions. */
    @Test
    public void pictureShareAsksForPermissionsFirst() {
        String author = registerUser("13613700011", "abc123");
        String pic = "[{\"base64Picture\":\"" + png() + "\",\"str\":\"J17江边\"}]";
        release().releasePicture("102", "0", "", "2", "J17分享图集", "", "", author, pic).toBlocking().first();
        String id = newestItem(author);
        logIn("13613700012");
        DetailContainerActivity detail = openFromHome("图片", "J17分享图集");
        waitFrames("the gallery", () -> texts(detail).contains("1/1"));

        // Kept so the test can show that the first tap opens no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(detail.findViewById(R.id.iv_share)); // not yet allowed: Android asks, no share sheet
        Intent ask = shadowOf(detail).getNextStartedActivity();
        // Both permissions, in this order, go in the request intent's extra.
        assertArrayEquals(new String[] {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        assertEquals(before, ShadowDialog.getLatestDialog());
        // The user allows them, then taps share again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(detail.findViewById(R.id.iv_share));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友");
        waitFor("the share's answer", () -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(server().baseUrl() + "share/" + id, ShareAction.lastShared().toUrl());
    }

    /**
     * Takes the text after the last slash, so a link ending in share/abc gives abc. With no share
     * recorded, the empty link gives lastIndexOf −1, so substring(0) returns an empty string.
     */
    private static String lastSharedId() {
        String link = ShareAction.lastShared() == null ? "" : ShareAction.lastShared().toUrl();
        return link.substring(link.lastIndexOf('/') + 1);
    }
}
