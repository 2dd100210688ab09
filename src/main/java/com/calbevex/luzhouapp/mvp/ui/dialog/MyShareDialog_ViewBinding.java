/*
 * Binds MyShareDialog's recycler view and progress bar by id and sends taps on the close area to
 * onClick. unbind clears those fields and the listener, and throws if it is called a second time.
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

public class MyShareDialog_ViewBinding implements Unbinder {
  private MyShareDialog target;

  /**
   * Held only so unbind can remove the listener, because the close area has no field in the
   * dialog.
   */
  private View closeView;

  @UiThread
  public MyShareDialog_ViewBinding(MyShareDialog target) {
    // The search root is the window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShareDialog_ViewBinding(final MyShareDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.close_layout, "method 'onClick'");
    closeView = view;
    // A debounced listener drops a click that arrives before its posted re-enable runs.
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
    MyShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;

    // Removing the listener releases the view's hold on the anonymous listener, which holds the
    // dialog.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
