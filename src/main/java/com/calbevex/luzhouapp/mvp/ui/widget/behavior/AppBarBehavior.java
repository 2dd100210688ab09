/*
 * AppBarLayout behavior that remembers the direction of the last nested pre-scroll and uses it to
 * adjust flings. onNestedPreScroll writes isPositive and onNestedFling reads it, so a fling
 * follows the direction of the scroll step that came before it. When the fling target is a
 * RecyclerView moving toward its top, the bar is expanded once the first visible item is adapter
 * position 0. The fling is reported as consumed only when that item is past position 2.
 * onLayoutChild stores the bar's measured height on every layout pass.
 */
package com.calbevex.luzhouapp.mvp.ui.widget.behavior;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;

public class AppBarBehavior extends AppBarLayout.Behavior {
    private static final int TOP_CHILD_FLING_THRESHOLD = 2;
    private boolean mUp;
    private int mMaxDistance;
    private boolean isPositive;
    private ValueAnimator mValueAnimator;

    public AppBarBehavior() {
    }

    public AppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The animator is created only by this constructor, so the no-argument one leaves it null.
        mValueAnimator = ValueAnimator.ofFloat(0, 1);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // 让惯性速度的方向与上一次滚动方向一致
        if ((velocityY > 0 && !isPositive) || (velocityY < 0 && isPositive)) {
            // Example: the last dy was 12, so isPositive is true, and a velocity of -800 becomes
            // 800.
            velocityY = -velocityY;
        }
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            // The first laid-out child stands for the top of the visible list, and its adapter
            // position is compared with the threshold.
            final int firstVisiblePosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
            if (firstVisiblePosition == 0) {
                child.setExpanded(true);
            }
            LogUtils.e(firstVisiblePosition);
            // Example: a first visible position of 3 gives consumed true, and 2 gives false, so
            // the superclass receives the fling as not consumed.
            consumed = firstVisiblePosition > TOP_CHILD_FLING_THRESHOLD;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        mMaxDistance = abl.getMeasuredHeight();
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed);
        // A dy of 0 counts as not positive, so the next fling is flipped to negative if it was
        // positive.
        isPositive = dy > 0;

        if (target instanceof SwipeRefreshLayout) {
            float translationY = ((SwipeRefreshLayout) target).getChildAt(0).getTranslationY();
           LogUtils.e(translationY);
        }
    }

}
