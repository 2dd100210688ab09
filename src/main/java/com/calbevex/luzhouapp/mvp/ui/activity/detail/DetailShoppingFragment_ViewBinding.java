/*
 * Binds DetailShoppingFragment's MultiStateView and RecyclerView by id after the toolbar parent
 * binding runs. unbind clears both fields before calling the parent unbind, and a second unbind
 * throws because mTarget is already null.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseFragment_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;

public class DetailShoppingFragment_ViewBinding extends ToolBarBaseFragment_ViewBinding {
  private DetailShoppingFragment mTarget;

  @UiThread
  public DetailShoppingFragment_ViewBinding(DetailShoppingFragment target, View source) {
    super(target, source);

    mTarget = target;

    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.msv_layout, "field 'mMultiStateView'", MultiStateView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DetailShoppingFragment target = mTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    target.mMultiStateView = null;
    target.mRecyclerView = null;

    super.unbind();
  }
}
