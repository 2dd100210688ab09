/*
 * Binds MyHomepageActivity's eight @BindView fields to views in its layout and releases them on
 * unbind. The one-argument constructor uses the window's decor view as the root, so the content
 * view must already be set. The two-argument constructor lets
 * ToolBarHomepagerBaseActivity_ViewBinding bind its fields first. unbind nulls these fields before
 * delegating to the parent, and a second call throws.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarHomepagerBaseActivity_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.tabLayout.SlidingTabTextLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyHomepageActivity_ViewBinding extends ToolBarHomepagerBaseActivity_ViewBinding {
  private MyHomepageActivity target;

  @UiThread
  public MyHomepageActivity_ViewBinding(MyHomepageActivity target) {
    // Searches the whole window, so ids from the toolbar and the content layout are both
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHomepageActivity_ViewBinding(MyHomepageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each id must exist with a matching view type, or the lookup throws an exception naming the
    // field. The follow button, mCareView, is bound through this same check.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabTextLayout.class);
    target.mSignature = Utils.findRequiredViewAsType(source, R.id.tv_name_signature, "field 'mSignature'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.iv_my_headimage, "field 'circleImageView'", CircleImageView.class);
    target.mCareView = Utils.findRequiredViewAsType(source, R.id.iv_focus, "field 'mCareView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyHomepageActivity target = this.target;
    // Setting target to null below makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mSignature = null;
    target.mViewPager = null;
    target.ivVip = null;
    target.tvNickName = null;
    target.ivBackground = null;
    target.circleImageView = null;
    target.mCareView = null;

    super.unbind();
  }
}
