/*
 * Connects the three @BindView fields of OtherFriendActivity to views in its layout and clears
 * them on unbind. The parent binding class handles the views of the toolbar search base class.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.otherfriends;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseSearchActivity_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.tabLayout.SlidingTabLayout;

public class OtherFriendActivity_ViewBinding extends ToolBarBaseSearchActivity_ViewBinding {
  private OtherFriendActivity target;

  @UiThread
  public OtherFriendActivity_ViewBinding(OtherFriendActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherFriendActivity_ViewBinding(OtherFriendActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each required lookup fails with an exception if the id is absent or the view has another
    // type, so the layout and the field types must match.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'mAppBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    OtherFriendActivity target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The child fields are cleared before super.unbind clears the fields the parent bound.
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mAppBarLayout = null;

    super.unbind();
  }
}
