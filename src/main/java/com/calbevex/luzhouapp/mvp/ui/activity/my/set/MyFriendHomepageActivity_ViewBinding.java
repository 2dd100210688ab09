/*
 * Binds the homepage activity's tab layout, view pager, nickname text, app bar and round avatar
 * image to its fields, and clears them on unbind. Each lookup throws if its id is missing under
 * the source view. The superclass bindings are made first and released last.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseNewActivity_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.tabLayout.SlidingTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFriendHomepageActivity_ViewBinding extends ToolBarBaseNewActivity_ViewBinding {
  private MyFriendHomepageActivity target;

  @UiThread
  public MyFriendHomepageActivity_ViewBinding(MyFriendHomepageActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFriendHomepageActivity_ViewBinding(MyFriendHomepageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBarLayout'", AppBarLayout.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.iv_my_headimage, "field 'circleImageView'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    MyFriendHomepageActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails fast instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.tvNickName = null;
    target.appBarLayout = null;
    target.circleImageView = null;

    super.unbind();
  }
}
