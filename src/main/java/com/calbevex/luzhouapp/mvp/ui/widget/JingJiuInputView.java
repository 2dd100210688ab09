package com.calbevex.luzhouapp.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Count input of the toast (jing jiu) dialog: how many glasses the tip is, with the minus and
 * plus buttons of InputView.
 */
public class JingJiuInputView extends InputView {

    /**
     * This adds nothing to InputView; it only gives the dialog's layout its own view class.
     */
    public JingJiuInputView(Context context) {
        super(context);
    }

    public JingJiuInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
