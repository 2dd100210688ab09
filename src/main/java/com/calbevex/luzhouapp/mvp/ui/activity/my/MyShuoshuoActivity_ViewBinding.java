/*
 * Binds the list, refresh layout and state view of MyShuoshuoActivity after the base toolbar
 * bindings, and clears them again in unbind. Each lookup requires the view to be present and of
 * the given type.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseNewActivity_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;

/**
 * 我的说说
 */
public class MyShuoshuoActivity_ViewBinding extends ToolBarBaseNewActivity_ViewBinding {
  private MyShuoshuoActivity target;

  @UiThread
  public MyShuoshuoActivity_ViewBinding(MyShuoshuoActivity target) {
    // The single-argument form binds from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShuoshuoActivity_ViewBinding(MyShuoshuoActivity target, View source) {
    super(target, source);

    this.target = target;

    // The field names in quotes appear in the error raised when a view is missing or of the wrong
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_friends, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinkling_refreshlayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.msv_layout, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    MyShuoshuoActivity target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.multiStateView = null;

    // This class clears its own fields before the base bindings are released.
    super.unbind();
  }
}
