/*
 * Binds the tab strip and the view pager of a DealActivty onto its fields, after the parent
 * binding's views, and sets both to null on unbind. The single-argument constructor searches the
 * window's decor view.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.deal;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseSearchActivity_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.tabLayout.SlidingTabTextLayout;

public class DealActivty_ViewBinding extends ToolBarBaseSearchActivity_ViewBinding {
  private DealActivty target;

  @UiThread
  public DealActivty_ViewBinding(DealActivty target) {
    // The decor view is the top of the window's hierarchy, so ids anywhere in the content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealActivty_ViewBinding(DealActivty target, View source) {
    // A missing tab_layout or view_pager id makes findRequiredViewAsType throw before either field
    // is set.
    super(target, source);

    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabTextLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DealActivty target = this.target;
    // A null target means unbind has already run, so a repeated call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
