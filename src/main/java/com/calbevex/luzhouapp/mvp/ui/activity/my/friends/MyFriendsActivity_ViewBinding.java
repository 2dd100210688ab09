/*
 * Binds MyFriendsActivity's tab strip and view pager on top of the toolbar-and-search base
 * binding, and on unbind clears them before the base bindings are released.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.friends;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseSearchActivity_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.tabLayout.SlidingTabLayout;

/**
 * 我的朋友
 */
public class MyFriendsActivity_ViewBinding extends ToolBarBaseSearchActivity_ViewBinding {
  private MyFriendsActivity target;

  /**
   * For an activity the window's decor view is the lookup root, so the content view must already
   * be set.
   */
  @UiThread
  public MyFriendsActivity_ViewBinding(MyFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFriendsActivity_ViewBinding(MyFriendsActivity target, View source) {
    // The base bindings are made first; unbind releases them last, after this class's fields.
    super(target, source);

    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyFriendsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
