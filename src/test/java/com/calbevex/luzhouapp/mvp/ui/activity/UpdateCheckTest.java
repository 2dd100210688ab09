/*
 * Both tests publish version 1.0.1 with a body that is not an APK, start MainActivity, and press
 * 确定 in the update dialog found by its text. While the app may not request installs, 确定 starts the
 * settings screen for unknown sources. Once installs are allowed, either a new screen or the
 * result coming back from settings leads to the download, which ends in the 下载失败！ toast. Each test
 * republishes 1.0.0 with no file in finally, so later tests on the same shared server see no
 * update.
 */
package com.calbevex.luzhouapp.mvp.ui.activity;

import static com.calbevex.luzhouapp.UserSteps.dialogWith;
import static com.calbevex.luzhouapp.UserSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;

import com.calbevex.luzhouapp.LuzhouTest;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * A newer version on the server offers the update at start; 确定 first sends the user to allow
 * installing apps, then downloads the file, which the signature check refuses when it is no APK.
 */
public class UpdateCheckTest extends LuzhouTest {

    @Test
    public void offersUpdateDownloadsAndRefusesAFileThatIsNoApk() {
        server().publishVersion("1.0.1", "no apk 13611".getBytes(StandardCharsets.UTF_8));
        try {
            // Install requests are refused first, so 确定 must go to settings rather than download.
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                    .setCanRequestPackageInstalls(false);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
            tap(viewWithText(dialogWith("发现有新的版本，确定更新吗 ?").getWindow().getDecorView(), "确定"));
            // The settings screen is the activity started by 确定, identified by its intent action.
            Intent settings = shadowOf(main).getNextStartedActivity();
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());

            // Once installs are allowed, a fresh MainActivity shows the dialog again, and 确定 now
            // downloads.
            shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
            MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
            tap(viewWithText(dialogWith("发现有新的版本，确定更新吗 ?").getWindow().getDecorView(), "确定"));
            waitFor("the refused download", () -> "下载失败！".equals(ShadowToast.getTextOfLatestToast()));
            // Nothing may be left in 巡查管理 under external storage; a null listing, where the
            // directory does not exist, counts as zero files.
            File[] kept = new File(Environment.getExternalStorageDirectory(), "巡查管理").listFiles();
            assertEquals(0, kept == null ? 0 : kept.length);
            // The refused file must not start any further screen, such as an installer.
            assertEquals(null, shadowOf(again).getNextStartedActivity());
        } finally {
            // Runs even when an assertion fails, so the offered update never reaches other tests.
            server().publishVersion("1.0.0", null);
        }
    }

    /** Back from allowing installs, the download starts on the same screen. */
    @Test
    public void downloadStartsOnReturnFromAllowingInstalls() {
        server().publishVersion("1.0.1", "no apk 13612".getBytes(StandardCharsets.UTF_8));
        try {
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                    .setCanRequestPackageInstalls(false);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
            tap(viewWithText(dialogWith("发现有新的版本，确定更新吗 ?").getWindow().getDecorView(), "确定"));
            Intent settings = shadowOf(main).getNextStartedActivity();
            shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
            // The download is expected even though settings returns RESULT_CANCELED with no data;
            // the grant made just before is the only change.
            shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
            waitFor("the refused download", () -> "下载失败！".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server().publishVersion("1.0.0", null);
        }
    }
}
