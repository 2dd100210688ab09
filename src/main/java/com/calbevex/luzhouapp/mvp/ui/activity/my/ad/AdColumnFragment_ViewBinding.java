/*
 * Binds AdColumnFragment's recycler_view to mRecyclerView after the parent ToolBarWhiteFragment
 * binding has bound its own views, and clears the field again on unbind.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment_ViewBinding;

public class AdColumnFragment_ViewBinding extends ToolBarWhiteFragment_ViewBinding {
  private AdColumnFragment target;

  @UiThread
  public AdColumnFragment_ViewBinding(AdColumnFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdColumnFragment target = this.target;
    // unbind works once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // The parent clears its fields after this class clears its own, mirroring the constructor
    // order.
    super.unbind();
  }
}
