/*
 * Connects TestHomepageActivity's eleven annotated view fields to views in its layout and later
 * releases them. The one-argument constructor looks them up under the window's decor view. The
 * two-argument constructor lets the parent binding bind its own views first, then assigns each
 * field by id. unbind clears these fields and then calls the parent's unbind.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseActivity_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;
import com.calbevex.luzhouapp.mvp.ui.widget.tabLayout.SlidingHomepagerTextLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class TestHomepageActivity_ViewBinding extends ToolBarBaseActivity_ViewBinding {
  /**
   * Kept until unbind; null afterwards marks the binding as already cleared.
   */
  private TestHomepageActivity target;

  @UiThread
  public TestHomepageActivity_ViewBinding(TestHomepageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestHomepageActivity_ViewBinding(TestHomepageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing under source or
    // the view has another type. The layout must therefore contain all eleven ids.
    target.mMsvLayout = Utils.findRequiredViewAsType(source, R.id.msv_layout, "field 'mMsvLayout'", MultiStateView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingHomepagerTextLayout.class);
    target.mSignature = Utils.findRequiredViewAsType(source, R.id.tv_name_signature, "field 'mSignature'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.iv_my_headimage, "field 'circleImageView'", RoundedImageView.class);
    target.mCareView = Utils.findRequiredViewAsType(source, R.id.iv_focus, "field 'mCareView'", ImageView.class);
    target.mReturn = Utils.findRequiredViewAsType(source, R.id.back_layout1, "field 'mReturn'", FrameLayout.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.btn_action_three1, "field 'ivMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    TestHomepageActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsvLayout = null;
    target.mTabLayout = null;
    target.mSignature = null;
    target.mViewPager = null;
    target.ivVip = null;
    target.tvNickName = null;
    target.ivBackground = null;
    target.circleImageView = null;
    target.mCareView = null;
    target.mReturn = null;
    target.ivMore = null;

    // Parent bindings are released after this class's own fields, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
