/*
 * Binds the four views of AdvertisingApplyListFragment's layout into its fields, and on unbind
 * nulls them before the base toolbar binding clears its own views.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;

public class AdvertisingApplyListFragment_ViewBinding extends ToolBarWhiteFragment_ViewBinding {
  private AdvertisingApplyListFragment target;

  @UiThread
  public AdvertisingApplyListFragment_ViewBinding(AdvertisingApplyListFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the expected
    // class, so a layout that lacks the multi-state view or the refresh layout fails at bind time
    // rather than later.
    target.msvLayout = Utils.findRequiredViewAsType(source, R.id.msv_layout, "field 'msvLayout'", MultiStateView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    target.mNoContent = Utils.findRequiredViewAsType(source, R.id.text_no_content, "field 'mNoContent'", TextView.class);
  }

  @Override
  public void unbind() {
    AdvertisingApplyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any later unbind call hits the guard
    // above and throws instead of clearing twice.
    this.target = null;

    target.msvLayout = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mNoContent = null;

    // The base class is unbound last, after this class's own fields are released.
    super.unbind();
  }
}
