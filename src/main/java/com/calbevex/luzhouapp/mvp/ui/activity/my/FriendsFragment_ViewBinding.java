/*
 * Finds the recycler list, the refresh layout and the empty-state frame in the fragment's root
 * view and assigns them to its fields, after the parent binding has bound its own views; unbind
 * clears these fields first and then lets the parent clear its own.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseFragment_ViewBinding;

public class FriendsFragment_ViewBinding extends ToolBarBaseFragment_ViewBinding {
  private FriendsFragment fragment;

  @UiThread
  public FriendsFragment_ViewBinding(FriendsFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a layout mismatch fails at bind time.
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_friends, "field 'recyclerView'", RecyclerView.class);
    fragment.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinkling_refreshlayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    fragment.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FriendsFragment fragment = this.fragment;
    // A second unbind finds the field already null and throws instead of clearing twice.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.recyclerView = null;
    fragment.mRefreshLayout = null;
    fragment.flEmpty = null;
    super.unbind();
  }
}
