/*
 * Moves the header view (the child) up and down with vertical nested scrolls inside a
 * CoordinatorLayout, keeping its translation between 0 and minus its height less a title-height
 * dimension. onNestedScrollAccepted runs first: it measures the range, finds the ViewPager and
 * registers the behavior as the adapter's expand listener. onNestedPreScroll then moves the header
 * by half the drag distance unless the adapter claims the scroll. onStopNestedScroll snaps a
 * partly moved header to an end. needExpand and needClose animate a full move, but only when no
 * nested scroll is active, which mControlChange tracks.
 */
package com.calbevex.luzhouapp.mvp.ui.widget.behavior;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.IsChildScrollListener;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.NeedExpandListener;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.SupportNeedExpendListener;

// 顶部tab相关动画
public class TabBehavior extends CoordinatorLayout.Behavior implements NeedExpandListener {

    /**
     * Milliseconds for a move across the full range; snaps scale it by the fraction of the range
     * they cover.
     */
    private static final int ANIMATOR_DURATION = 400;//动画时长
    /**
     * Shared by scroll() and animator(); each use swaps in its own update listener, so only one
     * animation drives the header.
     */
    private ValueAnimator mValueAnimator;
    private View mTabLayout;
    /**
     * Min is the title height in pixels; max is child height minus that, reached as translation
     * -max.
     */
    private int mTranslationMax, mTranslationMin;//vp往上滑动最多可滑动距离
    /**
     * Direction of the latest pre-scroll (dy > 0); decides which way scroll() snaps.
     */
    private boolean mUp;
    /**
     * Set from the start to the stop of a nested scroll; needExpand and needClose do nothing while
     * it is true.
     */
    private boolean mControlChange;
    private boolean isExpande;
    private int mChilHeight;
    private ViewPager mViewPager;

    public TabBehavior() {
    }

    public TabBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mValueAnimator = ValueAnimator.ofFloat(0, 1);
    }


    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes) {
        mControlChange = true;
        // Only a purely vertical scroll is accepted, though mControlChange is set either way.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
        mChilHeight = child.getHeight();
        mTranslationMin = child.getContext().getResources().getDimensionPixelSize(R.dimen.dp_table_title);
        // Example: a 600 px child and a 100 px title give a range of 0 to -500.
        mTranslationMax = child.getHeight() - mTranslationMin;
        mViewPager = coordinatorLayout.findViewById(R.id.view_pager);
        mTabLayout = child;
        // Registers only when the adapter has pages and holds no listener yet, so an existing
        // listener is kept.
        if (mViewPager.getAdapter() != null && mViewPager.getAdapter().getCount() > 0) {
            if (mViewPager.getAdapter() instanceof SupportNeedExpendListener) {
                if (((SupportNeedExpendListener) mViewPager.getAdapter()).getNeedExpendListener() == null)
                    ((SupportNeedExpendListener) mViewPager.getAdapter()).setNeedExpendListener(this);
            }

        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        mUp = dy > 0;

        // While an animation runs, upward drags pass through untouched, so drag and animator don't
        // both set the translation.
        if (mUp && mValueAnimator.isRunning()) {
            consumed[1] = 0;
            return;
        }

        if (isChildScroll(child.getTranslationY())) {
            consumed[1] = 0;
            return;
        }

        // All of dy is reported consumed; the header moves half of it, opposite in sign. Example:
        // max 500, translation -490, dy 30 gives -505, clamped to -500.
        consumed[1] = dy;
        int direction = -dy / 2;
        int translationY = child.getTranslationY() + direction < -mTranslationMax ? -mTranslationMax : child.getTranslationY() + direction > 0 ? 0 : (int) (child.getTranslationY() + direction);
        child.setTranslationY(translationY);
    }

    /**
     * 顶部tab是否不滚动
     *
     * @return false 顶部tab需要滚动，true 顶部tab不滚动
     */
    public boolean isChildScroll(float childTranslationY) {
        // True when moving up with the header fully collapsed, or moving down with an
        // IsChildScrollListener adapter that claims the scroll; flag1 says whether the header is
        // fully shown.
        PagerAdapter pagerAdapter = mViewPager.getAdapter();
        boolean flag1 = childTranslationY == 0F;
        return (mUp && childTranslationY == -mTranslationMax) || (!mUp && (pagerAdapter != null && pagerAdapter.getCount() > 0) &&
                pagerAdapter instanceof IsChildScrollListener && ((IsChildScrollListener) pagerAdapter).childScroll(mUp, flag1));
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target) {
        super.onStopNestedScroll(coordinatorLayout, child, target);
        mControlChange = false;
        float translationY = child.getTranslationY();
        // A header resting exactly at either end needs no snap.
        if (Math.abs(translationY) == mTranslationMax || translationY == 0) return;

        scroll();
    }

    private void scroll() {
        float translationY = mTabLayout.getTranslationY();
        // Moving up snaps to 0 if under an eighth of the range is hidden, else to -max; moving
        // down snaps to -max only past seven eighths, else to 0. Example: max 400, up, translation
        // -200 gives -200, ending at -400 in 200 ms.
        float shouldMoveDistance = mUp ? (Math.abs(translationY) < mTranslationMax / 8f ? Math.abs(translationY) : Math.abs(translationY) - mTranslationMax)
                : (Math.abs(translationY) > mTranslationMax * 7f / 8 ? -(mTranslationMax + translationY) : Math.abs(translationY));
        mValueAnimator.setDuration((long) (Math.abs(shouldMoveDistance) / mTranslationMax * ANIMATOR_DURATION));
        mValueAnimator.removeAllUpdateListeners();
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mTabLayout.setTranslationY(translationY + animation.getAnimatedFraction() * shouldMoveDistance);
            }
        });
        mValueAnimator.start();
    }

    public void needClose() {
        if (!mControlChange) animator(false);
    }

    @Override
    public void needExpand() {
        if (!mControlChange) animator(true);
    }

    private void animator(boolean expande) {
        // A running animation is not restarted by repeated calls.
        if (mValueAnimator.isRunning()) return;
        isExpande = expande;
        // The distance is always a full range, so the duration comes to ANIMATOR_DURATION; the
        // listener ends the animation once the header would pass 0 or -max.
        final float shouldMoveDistance = isExpande ? mTranslationMax : -mTranslationMax;
        final float translationY = mTabLayout.getTranslationY();
        mValueAnimator.setDuration((long) (Math.abs(shouldMoveDistance) / mTranslationMax * ANIMATOR_DURATION));
        mValueAnimator.removeAllUpdateListeners();
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float translation = translationY + animation.getAnimatedFraction() * shouldMoveDistance ;
                if (translation > 0 || translation < -mTranslationMax) {
                    animation.removeUpdateListener(this);
                    animation.end();
                    return;
                }
                mTabLayout.setTranslationY(translation);
            }
        });
        mValueAnimator.start();
    }
}
