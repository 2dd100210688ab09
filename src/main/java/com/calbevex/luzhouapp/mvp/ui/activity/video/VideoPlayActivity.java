package com.calbevex.luzhouapp.mvp.ui.activity.video;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

/**
 * Plays one post video full screen. The caller passes the video address under the extra
 * "223311a3" (see ShuoshuoViewHolder and ReleaseSayVideoFragment).
 */
public class VideoPlayActivity extends BaseActivity {

    /**
     * Callers pass the video address under this key.
     */
    public static final String EXTRA_VIDEO_URL = "223311a3";

    private JZVideoPlayerStandard mVideoPlayer;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_video_play, null, false);
    }

    @Override
    protected void initData() {
        setSwipeBackEnable(false);
        mVideoPlayer = (JZVideoPlayerStandard) findViewById(R.id.videoplayer);
        String url = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        if (TextUtils.isEmpty(url)) {
            // Nothing to play: say so and close instead of showing an empty player.
            MyToast.showError("视频地址无效");
            finish();
            return;
        }
        // setUp must come before startVideo; the player starts in its normal window with an empty
        // title.
        mVideoPlayer.setUp(url, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
        mVideoPlayer.startVideo();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Leaves full screen first; only a second back closes the screen.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground, and coming back does not
        // restart it, because startVideo only runs in initData.
        JZVideoPlayer.releaseAllVideos();
    }
}
