/*
 * Binds MyRecyclerFragment's list, refresh layout, state view, bottom bar and the three edit
 * buttons from the fragment's root view, after the base search fragment binding has bound its own
 * fields. Delete, cancel and select-all each send debounced clicks to onViewClicked, which
 * switches on the view id. The three button views are kept in fields so unbind can detach their
 * listeners, null every bound field of the target, and then call the base unbind.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseSearchFragment_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;

public class MyRecyclerFragment_ViewBinding extends ToolBarBaseSearchFragment_ViewBinding {
  private MyRecyclerFragment target;

  private View tvDeleteView;

  private View tvCancelView;

  private View tvAllSelectedView;

  /**
   * Takes an explicit source view, the fragment's root. The base binding runs first so inherited
   * fields are set before these ones.
   */
  @UiThread
  public MyRecyclerFragment_ViewBinding(final MyRecyclerFragment target, View source) {
    super(target, source);

    this.target = target;

    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.msv_layout, "field 'multiStateView'", MultiStateView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    View view;
    // One lookup serves as both the bound field and the click source. castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_selected, "field 'mSelectAll' and method 'onViewClicked'");
    target.mSelectAll = Utils.castView(view, R.id.tv_all_selected, "field 'mSelectAll'", TextView.class);
    tvAllSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two fields are needed by initData and bindAdapter, so binding must finish before
    // either runs.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easy_refresh, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyRecyclerFragment target = this.target;
    // this.target is cleared right after this check, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.rlBottom = null;
    target.tvDelete = null;
    target.tvCancel = null;
    target.mSelectAll = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Detaching the listeners stops these views from holding the fragment through their click
    // callbacks after unbind.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvAllSelectedView.setOnClickListener(null);
    tvAllSelectedView = null;

    super.unbind();
  }
}
