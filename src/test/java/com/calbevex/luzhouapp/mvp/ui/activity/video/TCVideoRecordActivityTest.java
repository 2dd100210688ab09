package com.calbevex.luzhouapp.mvp.ui.activity.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.jzvd.JZVideoPlayer;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.Shuoshuo.IInquireShuoshuo;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomeVieoFragmentTest;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomeVieoFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseContainerHomeActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleasePreviewVideoFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.release.ReleaseArticleFragmentTest;
import com.calbevex.luzhouapp.mvp.ui.activity.release.release.ReleaseSayVideoFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.dialog.ReleaseFriendDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;
import com.huantansheng.easyphotos.filepicker.activity.ImagePickActivityPicker;
import com.huantansheng.easyphotos.filepicker.activity.VideoPickActivityPicker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * Publish a video 说说: ReleaseFriendDialog (nothing in the app opens it, so it starts at its
 * own constructor) → 小视频 → the record screen, which refuses a clip too short → the release screen → friends feed;
 * a video to the Home 视频 column. The videos go to the video cloud's stand-in and are served by the server.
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
        // The record screen is started through the application, so its shadow is read, not main's.
        waitFor("the record screen", () -> shadowOf(main.getApplication()).peekNextStartedActivity() != null);
        Intent open = shadowOf(main.getApplication()).getNextStartedActivity();
        Activity record = Robolectric.buildActivity(TCVideoRecordActivity.class, open).setup().visible().get();

        // 3000 ms is under the 5 s floor: refused with a toast and nothing started. 8000 ms lies
        // within 5 to 20 s.
        pickClip(record, "j23_short.mp4", "3000");
        assertEquals("视频时长需在5到20秒之间", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(record).getNextStartedActivity());
        pickClip(record, "j23_river.mp4", "8000");
        Intent release = shadowOf(record).getNextStartedActivity();
        assertEquals(ReleaseContainerHomeActivity.class.getName(), release.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(ReleaseContainerHomeActivity.class, release).setup().visible().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText("J23 长江边的晚风");
        // Waits for the signature before tapping, since the video cloud refuses a 发布 made without
        // it.
        signed(activity, ReleaseSayVideoFragment.class);
        tap(activity.findViewById(R.id.tv_release));
        waitFor("the release screen closed", activity::isFinishing);
        InquireShuoshuoResult first = RetrofitHelper.getRetrofit().create(IInquireShuoshuo.class)
                .getItemData(1, me).toBlocking().first().data.result.get(0);
        assertEquals("J23 长江边的晚风", first.getContent());
        assertEquals("302", first.getType());
        assertTrue(first.getVideo_url(), first.getVideo_url().startsWith(server().baseUrl() + "upload/")); // served, not a file path
        View feed = main.getWindow().getDecorView();
        BottomUrlBar bar = main.findViewById(R.id.bottom_bar);
        waitFor("the friends tab with the video post", () -> bar.getChildAt(3).isSelected() && viewWithText(feed, "J23 长江边的晚风") != null);
    }

    /**
     * A video to the Home 视频 column (发布 → 首页 → 视频): the video editor alone, which offers 预览 only (no dead
     * 发布 of its own), and whose 预览 waits for a video, a cover and a title of 5 or more; a video and a cover picked, 预览, 发布;
     * the post lists in 视频, opens in the video detail, and its address serves the clip.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void publishVideoToHomeColumn() throws IOException {
        // These bytes are read back from the server at the end and must match exactly.
        byte[] clip = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0};
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        movies.mkdirs();
        Files.write(new File(movies, "j24_tuojiang.mp4").toPath(), clip);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "j24_tuojiang.png"))) {
            // A 32 by 18 PNG for the cover picker to find.
            Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        logIn("13614000062");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Activity activity = ReleaseArticleFragmentTest.openHomeEditor(main, "视频").get();
        View root = activity.getWindow().getDecorView();
        assertFalse(visibleTexts(root).contains("编辑正文")); // the video editor alone, no article editor under it

        View preview = activity.findViewById(R.id.tv_preview);
        assertFalse(preview.isEnabled()); // nothing picked: nothing to preview
        List<String> texts = visibleTexts(root);
        // Texts before 预览 must not hold 发布; a 预览 not shown makes indexOf -1 and subList throw.
        assertFalse(texts.toString(), texts.subList(0, texts.indexOf("预览")).contains("发布")); // 预览 only, no 发布 of its own
        ((EditText) activity.findViewById(R.id.tv_title)).setText("J24 沱江夜景");
        tapText(root, "选择视频");
        pick(activity, VideoPickActivityPicker.class);
        assertFalse(preview.isEnabled()); // no cover yet
        tap(activity.findViewById(R.id.iv_cover));
        pick(activity, ImagePickActivityPicker.class);
        ((EditText) activity.findViewById(R.id.tv_title)).setText("J24");
        assertFalse(preview.isEnabled()); // a title under 5
        ((EditText) activity.findViewById(R.id.tv_title)).setText("J24 沱江夜景");
        assertTrue(preview.isEnabled());
        tap(preview);
        // The preview fragment asks for its own signature, which must arrive before its 发布 is
        // tapped.
        tap(signed(activity, ReleasePreviewVideoFragment.class).getView().findViewById(R.id.tv_release));
        waitFor("发布成功", () -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));

        MainActivity home = HomeVieoFragmentTest.showVideoColumn("J24 沱江夜景");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        View videos = null;
        // The 视频 column is a child fragment, two levels down. If none is found, videos stays null
        // and the tap fails.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof HomeVieoFragment) videos = c.getView();
        }
        tapText(videos, "J24 沱江夜景");
        Activity detail = Robolectric.buildActivity(DetailContainerActivity.class, shadowOf(home).getNextStartedActivity()).setup().visible().get();
        View page = detail.getWindow().getDecorView();
        waitFor("the video detail", () -> visibleTexts(page).contains("J24 沱江夜景"));
        String address = ((JZVideoPlayer) page.findViewById(R.id.videoplayer)).getCurrentUrl().toString();
        assertTrue(address, address.startsWith(server().baseUrl()));
        HttpURLConnection get = (HttpURLConnection) new URL(address).openConnection();
        assertEquals(200, get.getResponseCode());
        try (InputStream in = get.getInputStream()) {
            assertArrayEquals(clip, in.readAllBytes());
        }
    }

    /**
     * The activity's fragment of type once it holds the upload signature, which it asks the server for as it opens
     * (Tencent_sign); the video cloud refuses a 发布 made before it arrives.
     */
    private static Fragment signed(Activity activity, Class<? extends Fragment> type) {
        // findFirst().get() throws when the activity holds no fragment of that type.
        Fragment f = ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
        waitFor("the upload signature", () -> {
            try {
                // Reads the private tencentMessage by reflection. If the field is renamed, the
                // failure is immediate instead of a wait that runs out.
                Field sign = type.getDeclaredField("tencentMessage");
                sign.setAccessible(true);
                return sign.get(f) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        return f;
    }

    /** Answers the picker (of the given type) the activity started with the stand-in's newest files. */
    private static void pick(Activity activity, Class<? extends Activity> type) {
        // Takes the start the activity made for a result and checks it went to the expected
        // picker.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), pick.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(type, pick).setup().get();
        // The picker's own result code and intent go back to the activity, then the looper runs
        // the handling.
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps record and hands back a clip of the Movies folder lasting millis (as the device would tell). */
    private static void pickClip(Activity record, String name, String millis) throws IOException {
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        movies.mkdirs();
        File clip = new File(movies, name);
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // The duration is registered for the cache copy "record_" + name, which the record screen
        // reads; for j23_river.mp4 that is record_j23_river.mp4 in the cache dir. Any other path
        // gets no duration.
        ShadowMediaMetadataRetriever.addMetadata(new File(record.getCacheDir(), "record_" + name).getAbsolutePath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, millis);
        tap(record.findViewById(R.id.compose_record_btn));
        Intent pick = shadowOf(record).getNextStartedActivityForResult().intent;
        // Empties the started-activity queue, so the checks after the result see only starts the
        // returned clip causes.
        shadowOf(record).getNextStartedActivity();
        shadowOf(record).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
    }
}
