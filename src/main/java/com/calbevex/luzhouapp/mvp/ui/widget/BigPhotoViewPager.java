/*
 * onInterceptTouchEvent records the x of each down. On the up, onTouchEvent compares the finger's
 * position with that x. If the pager is on its last page and the finger has moved left by more
 * than the threshold, the listener fires. Both touch methods catch IllegalArgumentException from
 * the pager's own handling and report the event as not consumed.
 */
package com.calbevex.luzhouapp.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the full-screen picture viewer. Swiping on past the last page tells the
 * OnViewpagerFinishListener, which closes the viewer. Touches the zoomable pictures can't take
 * are ignored rather than thrown.
 */
public class BigPhotoViewPager extends ViewPager {

    private OnViewpagerFinishListener finishListener;
    private float downX;
    private final int touchSlop;

    public BigPhotoViewPager(Context context) {
        this(context, null);
    }

    public BigPhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four times the paging slop, so only a clear swipe closes the viewer.
        touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop() * 4;
    }

    public void setOnFinishClickListenre(OnViewpagerFinishListener listener) {
        this.finishListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && finishListener != null && getAdapter() != null
                && getCurrentItem() == getAdapter().getCount() - 1 && downX - ev.getX() > touchSlop) {
            // The listener runs before super handles the up.
            finishListener.onFinish();
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public interface OnViewpagerFinishListener {
        void onFinish();
    }
}
