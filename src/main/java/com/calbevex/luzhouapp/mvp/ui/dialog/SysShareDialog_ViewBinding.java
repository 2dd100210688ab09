/*
 * Ties a SysShareDialog to its views by id: the recycler view, the progress bar and the close
 * layout. A tap on the close layout reaches the dialog's onClick, which dismisses it. unbind nulls
 * the fields and detaches the listener, and works only once.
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

public class SysShareDialog_ViewBinding implements Unbinder {
  private SysShareDialog target;

  private View closeView;

  @UiThread
  public SysShareDialog_ViewBinding(SysShareDialog target) {
    // Searches the decor view, which holds the dialog's views only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SysShareDialog_ViewBinding(final SysShareDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressBar'", ProgressBar.class);
    // The close layout has no field in the dialog; closeView keeps it so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.close_layout, "method 'onClick'");
    closeView = view;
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
    SysShareDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
