package com.calbevex.luzhouapp.mvp.ui.widget.behavior.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

/**
 * Behavior of a scrolling view that sits under a header (the first dependency a subclass picks):
 * it is laid out below the header and measured tall enough to fill the screen once the header has
 * scrolled up by its scroll range.
 */
public abstract class HeaderScrollingViewBehavior extends CoordinatorLayout.Behavior<View> {

    public HeaderScrollingViewBehavior() {
    }

    public HeaderScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The header this view follows, among the views it depends on; null for none. */
    public abstract View findFirstDependency(List<View> views);

    /** How far the header can scroll away; by default its whole height. */
    protected int getScrollRange(View v) {
        return v.getMeasuredHeight();
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed,
                                  int parentHeightMeasureSpec, int heightUsed) {
        int childHeight = child.getLayoutParams().height;
        // Only MATCH_PARENT and WRAP_CONTENT heights are stretched. A fixed height returns false,
        // so the parent measures it as usual.
        if (childHeight != ViewGroup.LayoutParams.MATCH_PARENT && childHeight != ViewGroup.LayoutParams.WRAP_CONTENT) {
            return false;
        }
        View header = findFirstDependency(parent.getDependencies(child));
        // With no header, or one not yet measured, the height would be wrong, so this pass falls
        // back to the default measure.
        if (header == null || header.getMeasuredHeight() == 0) {
            return false;
        }
        int available = View.MeasureSpec.getSize(parentHeightMeasureSpec);
        // A height spec with no size falls back to the parent's current height.
        if (available == 0) {
            available = parent.getHeight();
        }
        // Available 1920, header 600 and scroll range 600 give 1920, which fills the screen once
        // the header is gone. A range of 400 gives 1720.
        int height = available - header.getMeasuredHeight() + getScrollRange(header);
        // MATCH_PARENT takes exactly that height, while WRAP_CONTENT may end up shorter.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height,
                childHeight == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
        // Measured through the parent so margins and the space already used count as for any other
        // child.
        parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, heightSpec, heightUsed);
        return true;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        View header = findFirstDependency(parent.getDependencies(child));
        if (header == null) {
            parent.onLayoutChild(child, layoutDirection);
            return true;
        }
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        // Only the left padding and margin apply. The width is the measured one.
        int left = parent.getPaddingLeft() + lp.leftMargin;
        // Placed right under the header's bottom as it stands at layout time.
        int top = header.getBottom() + lp.topMargin;
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        return true;
    }
}
