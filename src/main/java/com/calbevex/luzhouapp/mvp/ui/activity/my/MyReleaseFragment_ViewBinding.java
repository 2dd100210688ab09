/*
 * Connects MyReleaseFragment's three bound fields to views under a given root. The constructor
 * looks up each id and casts the view, and fails if the view is missing or has another type.
 * unbind nulls these fields before the parent binding clears its own.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseSearchFragment_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;

public class MyReleaseFragment_ViewBinding extends ToolBarBaseSearchFragment_ViewBinding {
  private MyReleaseFragment target;

  @UiThread
  public MyReleaseFragment_ViewBinding(MyReleaseFragment target, View source) {
    // The parent binding runs first, so the base fragment's views are set before these.
    super(target, source);

    this.target = target;

    target.msvLayout = Utils.findRequiredViewAsType(source, R.id.msv_layout, "field 'msvLayout'", MultiStateView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easy_refresh, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyReleaseFragment target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msvLayout = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    super.unbind();
  }
}
