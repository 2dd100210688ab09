package com.calbevex.luzhouapp.mvp.ui.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.Shuoshuo.IInquireShuoshuo;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseContainerHomeActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.release.dialog.ReleaseFriendDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/**
 * J23: publish a video 说说: ReleaseFriendDialog (nothing in the app opens it, so it starts at its
 * own constructor) → 小视频 → the record screen, which refuses a clip too short → the release screen → friends feed.
 */
public class TCVideoRecordActivityTest extends LuzhouTest {

    @Test
    public void publishVideoShuoshuo() throws IOException {
        String me = logIn("13614000061");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        new ReleaseFriendDialog(main).show();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor("the two choices", () -> viewWithText(dialog, "小视频") != null);
        tapText(dialog, "小视频");
        waitFor("the record screen", () -> shadowOf(main.getApplication()).peekNextStartedActivity() != null);
        Intent open = shadowOf(main.getApplication()).getNextStartedActivity();
        Activity record = Robolectric.buildActivity(TCVideoRecordActivity.class, open).setup().visible().get();

        pickClip(record, "j23_short.mp4", "3000");
        assertEquals("视频时长需在5到20秒之间", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(record).getNextStartedActivity());
        pickClip(record, "j23_river.mp4", "8000");
        Intent release = shadowOf(record).getNextStartedActivity();
        assertEquals(ReleaseContainerHomeActivity.class.getName(), release.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(ReleaseContainerHomeActivity.class, release).setup().visible().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText("J23 长江边的晚风");
        tap(activity.findViewById(R.id.tv_release));
        waitFor("the release screen closed", activity::isFinishing);
        InquireShuoshuoResult first = RetrofitHelper.getRetrofit().create(IInquireShuoshuo.class)
                .getItemData(1, me).toBlocking().first().data.result.get(0);
        assertEquals("J23 长江边的晚风", first.getContent());
        assertEquals("302", first.getType());
        View feed = main.getWindow().getDecorView();
        BottomUrlBar bar = main.findViewById(R.id.bottom_bar);
        waitFor("the friends tab with the video post", () -> bar.getChildAt(3).isSelected() && viewWithText(feed, "J23 长江边的晚风") != null);
    }

    /** Taps record and hands back a clip of the Movies folder lasting millis (as the device would tell). */
    private static void pickClip(Activity record, String name, String millis) throws IOException {
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        movies.mkdirs();
        File clip = new File(movies, name);
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        ShadowMediaMetadataRetriever.addMetadata(new File(record.getCacheDir(), "record_" + name).getAbsolutePath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, millis);
        tap(record.findViewById(R.id.compose_record_btn));
        Intent pick = shadowOf(record).getNextStartedActivityForResult().intent;
        shadowOf(record).getNextStartedActivity();
        shadowOf(record).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
    }
}
