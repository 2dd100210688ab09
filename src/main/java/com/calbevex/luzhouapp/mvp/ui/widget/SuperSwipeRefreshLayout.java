package com.calbevex.luzhouapp.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh container whose OnPullRefreshListener hears the refresh, the pull distance and
 * whether letting go would refresh. The lists that declare such a listener refresh through
 * TwinklingRefreshLayout instead.
 */
public class SuperSwipeRefreshLayout extends FrameLayout {

    /**
     * Adds no behaviour to FrameLayout; only the listener contract is declared here.
     */
    public SuperSwipeRefreshLayout(Context context) {
        super(context);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * onPullDistance reports how far the list is pulled, and onPullEnable reports whether letting
     * go there would refresh.
     */
    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }
}
