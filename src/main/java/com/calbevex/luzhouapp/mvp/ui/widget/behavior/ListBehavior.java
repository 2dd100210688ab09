/*
 * Behavior for a scrolling view under an AppBarLayout in a CoordinatorLayout. It depends on any
 * AppBarLayout sibling and hands the first one to the helper as the header. It caps that header's
 * scroll range at a fixed 70dp, and it copies the header's translationY onto the child whenever
 * the header changes.
 */
package com.calbevex.luzhouapp.mvp.ui.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.helper.HeaderScrollingViewBehavior;

import java.util.List;

public class ListBehavior extends HeaderScrollingViewBehavior {

    private int mMaxScrollRange;

    {
        // The instance initializer runs before the constructor body. The value is converted with
        // the display density, for example 210 px at density 3.
        mMaxScrollRange = ConvertUtils.dp2px(70f);
    }

    public ListBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public View findFirstDependency(List<View> views) {
        // Returns null when none of the views is an AppBarLayout.
        View result = null;
        for (View view : views) {
            if (isDependOn(view)) {
                result = view;
                break;
            }
        }
        return result;
    }

    @Override
    protected int getScrollRange(View v) {
        return isDependOn(v) ? mMaxScrollRange : super.getScrollRange(v);
    }

    private boolean isDependOn(View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        float translationY = dependency.getTranslationY();
        child.setTranslationY(translationY);
        // Returning true tells CoordinatorLayout that the child's position changed.
        return true;
    }

}
