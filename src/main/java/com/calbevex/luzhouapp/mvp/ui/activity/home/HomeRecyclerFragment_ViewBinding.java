/*
 * ButterKnife binding for HomeRecyclerFragment. The constructor finds the recycler and refresh
 * views in the inflated layout, checks their types and writes them into the fragment's fields, and
 * findRequiredViewAsType throws if either view is missing. unbind() later clears both fields and
 * drops the target.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;

public class HomeRecyclerFragment_ViewBinding implements Unbinder {
  private HomeRecyclerFragment target;

  @UiThread
  public HomeRecyclerFragment_ViewBinding(HomeRecyclerFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecyclerFragment target = this.target;
    // A second unbind() throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
