/*
 * Looks up the fragment's state layout and recycler view under the source view, assigns them to
 * its fields, and clears them again on unbind. The base class bindings are made before these and
 * released after them.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;

public class MyBackgroundFragment_ViewBinding extends ToolBarWhiteFragment_ViewBinding {
  private MyBackgroundFragment target;

  @UiThread
  public MyBackgroundFragment_ViewBinding(MyBackgroundFragment target, View source) {
    super(target, source);

    this.target = target;

    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.msv_layout, "field 'multiStateView'", MultiStateView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyBackgroundFragment target = this.target;
    // A cleared target marks the binding as already released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.mRecyclerView = null;

    super.unbind();
  }
}
