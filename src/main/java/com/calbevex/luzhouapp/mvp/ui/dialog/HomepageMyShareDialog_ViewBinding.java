/*
 * Assigns the dialog's recycler_view and progress_layout to its fields and sends close_layout
 * clicks, through a debouncing listener, to the dialog's onClick. unbind undoes all of this and
 * may run only once.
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

public class HomepageMyShareDialog_ViewBinding implements Unbinder {
  private HomepageMyShareDialog target;

  private View closeLayoutView;

  @UiThread
  public HomepageMyShareDialog_ViewBinding(HomepageMyShareDialog target) {
    // Uses the window decor view as the search root, so the dialog's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomepageMyShareDialog_ViewBinding(final HomepageMyShareDialog target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail with an exception naming the field if the id is absent or has
    // another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.close_layout, "method 'onClick'");
    closeLayoutView = view;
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
    HomepageMyShareDialog target = this.target;
    // A second unbind throws, because the first one clears target here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;

    // Removing the listener drops its reference to the dialog.
    closeLayoutView.setOnClickListener(null);
    closeLayoutView = null;
  }
}
