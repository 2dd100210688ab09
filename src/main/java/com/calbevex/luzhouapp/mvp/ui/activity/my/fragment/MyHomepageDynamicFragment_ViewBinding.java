/*
 * ButterKnife binding for MyHomepageDynamicFragment. The constructor looks up the list, the
 * refresh layout and the state view in source and writes them into the fragment's fields. unbind
 * clears those fields and detaches the fragment.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;

public class MyHomepageDynamicFragment_ViewBinding implements Unbinder {
  private MyHomepageDynamicFragment target;

  @UiThread
  public MyHomepageDynamicFragment_ViewBinding(MyHomepageDynamicFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type. The quoted field
    // name appears in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_friends, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinkling_refreshlayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.msv_layout, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHomepageDynamicFragment target = this.target;
    // A second unbind call throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.multiStateView = null;
  }
}
