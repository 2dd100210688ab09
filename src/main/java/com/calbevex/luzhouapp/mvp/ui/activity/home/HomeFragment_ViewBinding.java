/*
 * Butter Knife binding for HomeFragment. The constructor finds the tab strip, pager and app bar by
 * id in the inflated view and assigns them to the fragment, and unbind clears them. The parent
 * binding runs first when binding and last when unbinding.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseFragment_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.tabLayout.SlidingTabNetIconLayout;

public class HomeFragment_ViewBinding extends ToolBarBaseFragment_ViewBinding {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has the wrong type, and names the
    // field in the message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabNetIconLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'mAppBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view hierarchy after the view is
    // destroyed.
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mAppBarLayout = null;

    super.unbind();
  }
}
