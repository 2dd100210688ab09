/*
 * Forwards each onScrollChanged of this NestedScrollView to a listener of its own nested type,
 * passing itself along with the new and old scroll offsets.
 */
package com.calbevex.luzhouapp.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Nested scroll view that reports each change of its scroll position to its
 * OnScrollChangeListener, with itself as the view.
 */
public class NestedScrollViewWrapper extends NestedScrollView {

    private OnScrollChangeListener scrollChangeListener;

    public NestedScrollViewWrapper(Context context) {
        super(context);
    }

    public NestedScrollViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes this class's own listener interface, so it overloads rather than replaces
     * NestedScrollView's setOnScrollChangeListener. Passing null stops the callbacks.
     */
    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.scrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass handles the change first; the listener is called afterwards, and only
        // when one is set.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangeListener {
        void onScrollChange(NestedScrollViewWrapper v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
