/*
 * Binds FindFragment's tab layout and ViewPager from the layout view and releases them on unbind.
 * The ToolBarBaseFragment_ViewBinding parent binds the toolbar before these two fields and is
 * cleared after them.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.find;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseFragment_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.tabLayout.SlidingTabNetIconLayout;

public class FindFragment_ViewBinding extends ToolBarBaseFragment_ViewBinding {
    private FindFragment target;

    @UiThread
    public FindFragment_ViewBinding(FindFragment target, View source) {
        // The parent binds the toolbar first; FindFragment's initData needs both bindings in place
        // before it builds the pager.
        super(target, source);
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabNetIconLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FindFragment target = this.target;
        // unbind may run only once; the second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        super.unbind();
    }
}
