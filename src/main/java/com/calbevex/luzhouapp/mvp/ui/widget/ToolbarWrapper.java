package com.calbevex.luzhouapp.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The toolbar of the toolbar base screens, set as their support action bar; the title, logo and
 * action buttons are views laid out inside it, so the window title the action bar hands over is not shown.
 */
public class ToolbarWrapper extends Toolbar {

    public ToolbarWrapper(Context context) {
        super(context);
    }

    public ToolbarWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolbarWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Empty, so any title the action bar passes in is dropped. The shown title is a child view
     * inside the toolbar.
     */
    @Override
    public void setTitle(CharSequence title) {
    }
}
