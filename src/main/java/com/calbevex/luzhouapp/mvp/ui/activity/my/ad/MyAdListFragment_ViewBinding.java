/*
 * ButterKnife binding for MyAdListFragment. The parent class first binds the toolbar views. The
 * constructor then finds the multi-state layout, recycler view, refresh layout, empty-state text
 * and empty-state image in the given view and assigns them to the fragment's fields. Each lookup
 * throws if its id is missing or the view has a different type.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;

public class MyAdListFragment_ViewBinding extends ToolBarWhiteFragment_ViewBinding {
  private MyAdListFragment target;

  @UiThread
  public MyAdListFragment_ViewBinding(MyAdListFragment target, View source) {
    super(target, source);
    this.target = target;

    target.msvLayout = Utils.findRequiredViewAsType(source, R.id.msv_layout, "field 'msvLayout'", MultiStateView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    target.mNoContent = Utils.findRequiredViewAsType(source, R.id.text_no_content, "field 'mNoContent'", TextView.class);
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.no_content, "field 'ivNoContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyAdListFragment target = this.target;
    // unbind works once. It drops the target reference first, so a second call throws
    // IllegalStateException. It then nulls the five fields before the parent releases its own
    // bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msvLayout = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mNoContent = null;
    target.ivNoContent = null;

    super.unbind();
  }
}
