/*
 * Looks up the three views WalletDetailActivity uses (the state view, the list and the refresh
 * layout), assigns them to its fields, and clears them again on unbind. The one-argument
 * constructor binds against the window's decor view, and the superclass binds the toolbar views
 * first. No click handlers are attached here.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.wallet;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseWhiteActivity_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;

public class WalletDetailActivity_ViewBinding extends ToolBarBaseWhiteActivity_ViewBinding {
  private WalletDetailActivity target;

  @UiThread
  public WalletDetailActivity_ViewBinding(WalletDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDetailActivity_ViewBinding(WalletDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the message
    // names the field.
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.msv_layout, "field 'multiStateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dianzanlist, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WalletDetailActivity target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.recyclerView = null;
    target.mRefreshLayout = null;

    super.unbind();
  }
}
