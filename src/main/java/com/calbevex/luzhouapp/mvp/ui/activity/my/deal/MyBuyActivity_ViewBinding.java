/*
 * Binds the list, refresh layout, empty-text view and state view of a MyBuyActivity onto its
 * fields, after the parent binding's views, and sets them to null on unbind. The single-argument
 * constructor searches the window's decor view.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.deal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseNewActivity_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;

public class MyBuyActivity_ViewBinding extends ToolBarBaseNewActivity_ViewBinding {
  private MyBuyActivity target;

  @UiThread
  public MyBuyActivity_ViewBinding(MyBuyActivity target) {
    // The decor view is the top of the window, so every id in activity_my_buy can be found beneath
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBuyActivity_ViewBinding(MyBuyActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing or has the wrong view type. Fields bound before a
    // failing lookup stay set.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_buy, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinkling_refreshlayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    target.noContent = Utils.findRequiredViewAsType(source, R.id.text_no_content, "field 'noContent'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.msv_layout, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    MyBuyActivity target = this.target;
    // A null target means unbind has already run, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.noContent = null;
    target.multiStateView = null;

    // The parent's fields are cleared after this class's own fields, reversing the order the
    // constructor used.
    super.unbind();
  }
}
