package com.calbevex.luzhouapp.mvp.ui.widget.tabLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tab row of a user's homepage: the titles (and icons) of SlidingTabLayout.
 */
public class SlidingHomepagerTextLayout extends SlidingTabLayout {

    /**
     * Needed when the view is created in code; the parent sets up the tab container.
     */
    public SlidingHomepagerTextLayout(Context context) {
        super(context);
    }

    /**
     * Needed when the view is inflated from an XML layout.
     */
    public SlidingHomepagerTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
