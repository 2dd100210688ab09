/*
 * Picks a video through the system content picker, checks its length, saves a cover frame, and
 * opens the release screen with both file paths. The record button starts the picker with
 * REQUEST_VIDEO. onActivityResult copies the result into the cache through copyToCache and reads
 * its duration with MediaMetadataRetriever, checking it against the limits from the intent extras.
 * It then writes the first frame as a JPEG and launches ReleaseContainerHomeActivity with type 21
 * before finishing. A failure while reading shows a toast, and nothing is launched.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.video;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseContainerHomeActivity;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Video capture for a video 说说 (opened from ReleaseFriendDialog with the record_config_* extras).
 * The camera recording engine the app used is not part of this build, so the record button takes
 * a clip the device already holds; the clip must last between the minimum and maximum duration
 * (milliseconds). Its first frame becomes the cover, and both go to the release screen (type 21).
 */
public class TCVideoRecordActivity extends BaseActivity {

    /**
     * onActivityResult uses this code to ignore results meant for other requests.
     */
    private static final int REQUEST_VIDEO = 1021;

    private ComposeRecordBtn mRecordButton;
    private int mMinDuration;
    private int mMaxDuration;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_video_record, null, false);
    }

    @Override
    protected void initData() {
        // Both limits are in milliseconds, so the defaults 5000 and 20000 mean 5 to 20 seconds.
        mMinDuration = getIntent().getIntExtra("record_config_min_duration", 5000);
        mMaxDuration = getIntent().getIntExtra("record_config_max_duration", 20000);
        mRecordButton = (ComposeRecordBtn) findViewById(R.id.compose_record_btn);
        mRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button shrinks while the picker is open, and onActivityResult grows it back
                // for any result of this request, including a cancel.
                mRecordButton.scaleDown();
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
                startActivityForResult(intent, REQUEST_VIDEO);
            }
        });
        findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_VIDEO) {
            return;
        }
        mRecordButton.scaleUp();
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            File video = copyToCache(data.getData());
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(video.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration counts as 0 and so fails the minimum. With the defaults, 4999 ms
            // and 20001 ms are rejected, while 5000 ms and 20000 ms pass.
            long millis = duration == null ? 0 : Long.parseLong(duration);
            if (millis < mMinDuration || millis > mMaxDuration) {
                retriever.release();
                // Integer division truncates, so 5500 ms would appear as 5 seconds in the message.
                MyToast.showError(String.format("视频时长需在%d到%d秒之间", mMinDuration / 1000, mMaxDuration / 1000));
                return;
            }
            // A null frame leaves the cover path as the empty string.
            Bitmap frame = retriever.getFrameAtTime(0);
            retriever.release();
            String cover = "";
            if (frame != null) {
                // The cover is named after the copied clip, for example record_x.mp4.jpg. Picking
                // the same clip again overwrites both files.
                File coverFile = new File(getCacheDir(), video.getName() + ".jpg");
                OutputStream out = new FileOutputStream(coverFile);
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                cover = coverFile.getAbsolutePath();
            }
            // Both absolute paths go to the release screen with type 21, and this screen then
            // closes.
            ReleaseContainerHomeActivity.launcherActivity(this, 21, video.getAbsolutePath(), cover);
            finish();
        } catch (Exception e) {
            LogUtils.e("读取视频失败：" + e);
            MyToast.showError("读取视频失败");
        }
    }

    /** The picked clip is copied into the cache under its own name, so the release screen gets a plain file path. */
    private File copyToCache(Uri uri) throws java.io.IOException {
        // The name comes from the URI's last path segment, so two picks with the same segment map
        // to the same file.
        File file = new File(getCacheDir(), "record_" + uri.getLastPathSegment());
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new java.io.FileNotFoundException(uri.toString());
        }
        OutputStream out = new FileOutputStream(file);
        byte[] buffer = new byte[8192];
        // read returns -1 at end of stream, and the loop stops on any count that is not above
        // zero.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        out.close();
        return file;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected boolean useEventBus() {
        // Returning false tells the base activity not to register this one on the event bus.
        return false;
    }
}
