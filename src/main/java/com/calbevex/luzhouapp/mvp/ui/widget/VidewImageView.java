/*
 * Image view used as a press-and-hold record button: pressing down calls the long-press listener's
 * start callback, and lifting or cancelling calls its end callback. All touch handling goes
 * through dispatchTouchEvent, which reports every event as handled and never calls the superclass,
 * so the view's own onTouchEvent and any standard click listener do not run. The two nested
 * listener interfaces are stored and read through plain setters and getters.
 */
package com.calbevex.luzhouapp.mvp.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 重写imageview 按下开始录像，抬起停止录像
 */
public class VidewImageView extends ImageView {


    private int minTime = 300;
    private int mCounter;
    private boolean isReleased;
    private Runnable mLongPressRunnable;


    public int getMinTime() {
        return minTime;
    }

    public void setMinTime(int minTime) {
        this.minTime = minTime;
    }

    private OnTakePhotoClickListener shortClickListener;
    private OnLongTakePhotoClickListener longClickListener;

    public OnTakePhotoClickListener getShortClickListener() {
        return shortClickListener;
    }

    public OnLongTakePhotoClickListener getLongClickListener() {
        return longClickListener;
    }

    public void setShortClickListener(OnTakePhotoClickListener shortClickListener) {
        this.shortClickListener = shortClickListener;
    }

    /**
     * This listener must be set before the view is touched, because dispatchTouchEvent calls it
     * unconditionally on down, up and cancel.
     */
    public void setLongClickListener(OnLongTakePhotoClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public VidewImageView(Context context) {
        this(context, null);
    }

    public VidewImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VidewImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * defStyleRes is not forwarded, so construction is the same as with the three-argument form.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VidewImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The long-press listener must be set before the first touch, or this dereferences null. A
        // cancelled gesture also sends the end event.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://开始录像

                longClickListener.onStartVideo();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP://停止录像

                longClickListener.onEndVideo();
                break;

            default:
                break;

        }
        // Returning true for every action, including ACTION_DOWN, keeps the later events of the
        // gesture coming to this view, so the matching up or cancel arrives and the end callback
        // fires.
        return true;
    }

    /**
     * 单击的回调
     */
    public interface OnTakePhotoClickListener {
        void onClick();
    }

    /**
     * 长按的回调
     */
    public interface OnLongTakePhotoClickListener {
        void onStartVideo();

        void onEndVideo();
    }


}
