/*
 * ButterKnife binding that writes the fragment's RecyclerView field from source, and clears it
 * again on unbind.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class MyHomepageRecyclerFragment_ViewBinding implements Unbinder {
  private MyHomepageRecyclerFragment target;

  @UiThread
  public MyHomepageRecyclerFragment_ViewBinding(MyHomepageRecyclerFragment target, View source) {
    this.target = target;

    // This fails at once if recycler_view is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHomepageRecyclerFragment target = this.target;
    // Calling unbind twice throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
