/*
 * Refresh header for JRefreshLayout that inflates layout_refresh as its child and drives a GifView
 * from the refresh callbacks. Its refresh height and maximum offset come from that child's current
 * height. onRefresh starts the animation, and onComplete or onReset pauses it. onPrepare and
 * onScroll do nothing, so the animation does not follow the drag distance.
 */
package com.calbevex.luzhouapp.mvp.ui.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.AttrRes;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.GifView;

public class RefreshHeader extends FrameLayout implements JRefreshHeader {

    private View mRootView;
    // 下拉刷新 GifView
    private GifView mGifView;
    private TextView mHintView;

    public RefreshHeader(@NonNull Context context) {
        this(context, null);
    }

    public RefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without a parent so no layout params are applied yet; addView then attaches it
        // with default FrameLayout params.
        mRootView = LayoutInflater.from(context).inflate(R.layout.layout_refresh, null, false);
        mGifView = (GifView) mRootView.findViewById(R.id.gif_view);
        mHintView = (TextView) mRootView.findViewById(R.id.tv_hint);
        addView(mRootView);
    }

    @Override
    public int refreshHeight() {
        // getHeight is 0 until the child has been laid out, so callers that read this earlier get
        // 0.
        return mRootView.getHeight();
    }

    @Override
    public int maxOffsetHeight() {
        // Allows a pull of up to four header heights, for example 400px for a 100px header.
        return mRootView.getHeight() * 4;
    }

    @Override
    public long succeedRetention() {
        // The header stays shown for 200 ms after a successful refresh, and for the same time
        // after a failed one.
        return 200;
    }

    @Override
    public long failingRetention() {
        return 200;
    }


    @Override
    public void onReset(JRefreshLayout view) {
        mGifView.pause();
    }

    @Override
    public void onPrepare(JRefreshLayout view) {

    }

    @Override
    public void onScroll(JRefreshLayout layout, int offset, float percent, boolean refreshNow) {
    }

    @Override
    public void onRefresh(JRefreshLayout view) {
        // The isPlaying check keeps a repeated onRefresh from calling play again while the
        // animation is running.
        if (mGifView != null && !mGifView.isPlaying()){
            mGifView.play();
        }
    }

    @Override
    public void onComplete(JRefreshLayout view, boolean success) {
        if (mGifView.isPlaying()){
            mGifView.pause();
        }
    }

}
