/*
 * Connects a FindRecyclerFragment to its layout: the constructor finds the recycler view and
 * refresh layout by id in the inflated source, checks their types and stores them in the
 * fragment's fields. unbind clears those fields along with the target, so a second call throws
 * IllegalStateException.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.find;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;

public class FindRecyclerFragment_ViewBinding implements Unbinder {
  private FindRecyclerFragment target;

  @UiThread
  public FindRecyclerFragment_ViewBinding(FindRecyclerFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing or wrongly typed view fails here instead of later as a
    // null field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindRecyclerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
