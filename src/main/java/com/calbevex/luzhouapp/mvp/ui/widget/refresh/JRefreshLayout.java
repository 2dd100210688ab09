package com.calbevex.luzhouapp.mvp.ui.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The pull-to-refresh layout a JRefreshHeader reports to; the header callbacks receive it. No
 * screen of the app hosts one.
 */
public class JRefreshLayout extends FrameLayout {

    /**
     * Adds nothing to FrameLayout; it is only the type the header callbacks receive.
     */
    public JRefreshLayout(Context context) {
        super(context);
    }

    public JRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
