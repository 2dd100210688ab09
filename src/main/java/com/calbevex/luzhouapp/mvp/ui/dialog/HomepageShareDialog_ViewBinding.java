/*
 * Assigns the dialog's recycler_view and progress_layout to its fields and sends close_layout
 * clicks to the dialog's onClick. unbind clears those fields and the listener, and a second unbind
 * throws.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class HomepageShareDialog_ViewBinding implements Unbinder {
  private HomepageShareDialog target;

  private View closeLayoutView;

  @UiThread
  public HomepageShareDialog_ViewBinding(HomepageShareDialog target) {
    // The window decor view is the search root, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomepageShareDialog_ViewBinding(final HomepageShareDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the field name in its message when the id is missing or the
    // view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.close_layout, "method 'onClick'");
    closeLayoutView = view;
    // The debouncing wrapper ignores quick repeat clicks before onClick, which has its own DoubleClickUtil.isFastDoubleClick()
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomepageShareDialog target = this.target;
    // target is cleared on the first unbind, so a repeat call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;

    // Detaching the listener drops its reference to the dialog.
    closeLayoutView.setOnClickListener(null);
    closeLayoutView = null;
  }
}
