/*
 * Same arrangement as the fixed-range list behavior, except that the header's scroll range is
 * derived from the header itself. The range is the AppBarLayout's height minus the dp_forty_two
 * dimension. It is recomputed each time layoutDependsOn is asked about an AppBarLayout, so
 * getScrollRange relies on that check having run first. Until then the range is 0.
 */
package com.calbevex.luzhouapp.mvp.ui.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.helper.HeaderScrollingViewBehavior;

import java.util.List;

public class MyPageListBehavior extends HeaderScrollingViewBehavior {

    private int mMaxScrollRange ;


    public MyPageListBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (isDependOn(dependency)) {
            LogUtils.e(dependency.getContext().getResources().getDimensionPixelSize(R.dimen.dp_forty_two));
            LogUtils.e(dependency.getHeight());
            // Uses the header height at the moment of the check. Example: a 600 px header with a
            // 126 px dimension gives a range of 474.
            mMaxScrollRange = dependency.getHeight()
                    - dependency.getContext().getResources().getDimensionPixelSize(R.dimen.dp_forty_two);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public View findFirstDependency(List<View> views) {
        View result = null;
        for (View view : views) {
            // Stops at the first AppBarLayout in list order and returns null if there is none.
            if (isDependOn(view)) {
                result = view;
                break;
            }
        }
        return result;
    }

    @Override
    protected int getScrollRange(View v) {
        // Returns the value cached by the latest layoutDependsOn call, not one measured now.
        return isDependOn(v) ? mMaxScrollRange : super.getScrollRange(v);
    }

    private boolean isDependOn(View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        float translationY = dependency.getTranslationY();
        // The child follows the header's translation exactly, so both move by the same offset.
        child.setTranslationY(translationY);
        return true;
    }

}
