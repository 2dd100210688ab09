/*
 * ButterKnife binding for DianzanListActivity. It first lets ToolBarBaseNewActivity_ViewBinding
 * bind the toolbar views. Then it looks up the state view, the like-list RecyclerView and the
 * refresh layout and stores them in the activity's fields. unbind nulls those fields before the
 * superclass clears its own.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseNewActivity_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;

public class DianzanListActivity_ViewBinding extends ToolBarBaseNewActivity_ViewBinding {
  private DianzanListActivity target;

  @UiThread
  public DianzanListActivity_ViewBinding(DianzanListActivity target) {
    // With no source view given, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DianzanListActivity_ViewBinding(DianzanListActivity target, View source) {
    // The superclass binds first, so base toolbar fields are set before the subclass fields.
    super(target, source);

    this.target = target;

    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.msv_layout, "field 'multiStateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dianzanlist, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DianzanListActivity target = this.target;
    // A second unbind throws before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.recyclerView = null;
    target.mRefreshLayout = null;

    // The subclass fields are cleared before the superclass unbinds its own.
    super.unbind();
  }
}
