/*
 * Assigns FriendShareDialog's bound fields and close handler from the views in its window, and
 * clears them in unbind. The one-argument constructor searches the dialog's decor view; the
 * required lookups of the grid, progress bar and close view fail if the layout lacks them. Close
 * taps reach onClick through a DebouncingOnClickListener.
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

public class FriendShareDialog_ViewBinding implements Unbinder {
  private FriendShareDialog target;

  private View closeLayoutView;

  @UiThread
  public FriendShareDialog_ViewBinding(FriendShareDialog target) {
    // The decor view only holds the layout after setContentView, so binding has to follow that
    // call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendShareDialog_ViewBinding(final FriendShareDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.close_layout, "method 'onClick'");
    closeLayoutView = view;
    // This debounce applies on top of the DoubleClickUtil.isFastDoubleClick() check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendShareDialog target = this.target;
    // Bindings can be cleared once; the second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;

    // Removing the listener drops the anonymous class's reference to the dialog along with the
    // view reference below.
    closeLayoutView.setOnClickListener(null);
    closeLayoutView = null;
  }
}
