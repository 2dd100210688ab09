package com.calbevex.luzhouapp.mvp.ui.widget.tabLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tab row of the wallet, deal and my-homepage screens: the titles (and icons) of SlidingTabLayout.
 */
public class SlidingTabTextLayout extends SlidingTabLayout {

    /**
     * Needed when the view is created in code; the parent sets up the tab container.
     */
    public SlidingTabTextLayout(Context context) {
        super(context);
    }

    /**
     * Needed when the view is inflated from an XML layout.
     */
    public SlidingTabTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
