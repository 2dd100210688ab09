// Stand-in for Fragmentation 1.x swipe-back (me.yokeyword.fragmentation): the members this app and MVPArms call.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Wraps a screen's view: a drag that starts at the left edge moves the view to the right, and
 * letting go past a third of the width (or flinging) slides it out and tells the listener.
 */
public class SwipeBackLayout extends FrameLayout {

    /** How far from the left edge a swipe may start: the default edge, half the width, or all of it. */
    public enum EdgeLevel {
        MAX, MIN, MED
    }

    private static final float FINISH_FRACTION = 0.3f;
    private static final int FLING_VELOCITY = 1000;

    private final ViewDragHelper mDragHelper;
    private final Runnable mOnSwipedBack;
    private View mContentView;
    private boolean mEnable = true;
    private EdgeLevel mEdgeLevel = EdgeLevel.MIN;
    private boolean mSwipedOut;

    public SwipeBackLayout(Context context, View contentView, Runnable onSwipedBack) {
        super(context);
        mContentView = contentView;
        mOnSwipedBack = onSwipedBack;
        if (contentView.getLayoutParams() != null) {
            setLayoutParams(contentView.getLayoutParams());
        }
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    public void setEdgeLevel(EdgeLevel edgeLevel) {
        mEdgeLevel = edgeLevel;
    }

    private int edgeSize() {
        switch (mEdgeLevel) {
            case MAX:
                return getWidth();
            case MED:
                return getWidth() / 2;
            default:
                return mDragHelper.getEdgeSize();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && ev.getX() > edgeSize()) {
            mDragHelper.cancel();
            return super.onInterceptTouchEvent(ev);
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        return true;
    }

    /**
     * Unlike Fragmentation's swipe-back, no edge shadow or scrim is drawn beside the moving view.
     */
    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return mEnable && child == mContentView;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            mSwipedOut = releasedChild.getLeft() > getWidth() * FINISH_FRACTION || xvel > FLING_VELOCITY;
            mDragHelper.settleCapturedViewAt(mSwipedOut ? getWidth() : 0, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE && mSwipedOut) {
                mSwipedOut = false;
                mOnSwipedBack.run();
            }
        }
    }
}
