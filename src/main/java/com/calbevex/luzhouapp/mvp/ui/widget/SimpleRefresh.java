/*
 * Header view for the refresh layout's IHeaderView callbacks. It inflates the refresh layout into
 * itself and drives a hint text and a GifView. The pull callbacks pick the hint from the pull
 * fraction, startAnim switches to the refreshing hint and starts the GIF, and onFinish and reset
 * pause it.
 */
package com.calbevex.luzhouapp.mvp.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.calbevex.luzhouapp.R;

/**
 * Pull-to-refresh header of the list screens: the refresh animation with a hint line. The
 * animation plays while refreshing and stops when the refresh ends.
 */
public class SimpleRefresh extends FrameLayout implements IHeaderView {

    private final GifView mGifView;
    private final TextView mHintView;

    public SimpleRefresh(Context context) {
        super(context);
        // The layout is attached to this frame, so the ids below are looked up inside it.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_refresh, this, true);
        mGifView = (GifView) rootView.findViewById(R.id.gif_view);
        mHintView = (TextView) rootView.findViewById(R.id.tv_hint);
        mHintView.setText("下拉刷新");
    }

    public GifView getGifView() {
        return mGifView;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        // Pulled past the header's own height, letting go starts the refresh.
        mHintView.setText(fraction >= 1 ? "释放刷新" : "下拉刷新");
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        // Only a release short of the full header height resets the hint. At a fraction of 1 or
        // more, the release-to-refresh hint stays until startAnim replaces it.
        if (fraction < 1) {
            mHintView.setText("下拉刷新");
        }
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        mHintView.setText("正在刷新");
        // play is called only when the GIF is not already playing, so a repeated startAnim does
        // not call it again.
        if (!mGifView.isPlaying()) {
            mGifView.play();
        }
    }

    @Override
    public void onFinish(OnAnimEndListener listener) {
        mGifView.pause();
        // The end listener is called right after pausing, with no closing animation in between; it
        // must not be null.
        listener.onAnimEnd();
    }

    @Override
    public void reset() {
        mGifView.pause();
        // Restores the pull hint so the next pull starts from the initial text.
        mHintView.setText("下拉刷新");
    }
}
