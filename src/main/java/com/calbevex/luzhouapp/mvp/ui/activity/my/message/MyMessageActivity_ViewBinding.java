/*
 * ButterKnife binding for the message screen: the constructor finds the list, the refresh layout,
 * the state view and the empty frame in the source view and stores them on the activity, and
 * unbind nulls them again; the base toolbar bindings are handled by the superclass on both paths.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.message;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseNewActivity_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;

public class MyMessageActivity_ViewBinding extends ToolBarBaseNewActivity_ViewBinding {
  private MyMessageActivity target;

  @UiThread
  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    // Without an explicit source, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessageActivity_ViewBinding(MyMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_message, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinkling_refreshlayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    target.msvLayout = Utils.findRequiredViewAsType(source, R.id.msv_layout, "field 'msvLayout'", MultiStateView.class);
    target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyMessageActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.msvLayout = null;
    target.flEmpty = null;

    // The base class's toolbar bindings are released after this screen's own fields.
    super.unbind();
  }
}
