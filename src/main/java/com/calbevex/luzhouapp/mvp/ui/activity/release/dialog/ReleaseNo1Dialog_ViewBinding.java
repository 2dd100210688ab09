/*
 * Connects the recycler field and close button of ReleaseNo1Dialog to views found under a root
 * view, and releases them in unbind. Close clicks reach the dialog's onClick through a debouncing
 * listener, so a quick double tap calls dismiss only once.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class ReleaseNo1Dialog_ViewBinding implements Unbinder {
  private ReleaseNo1Dialog dialog;

  private View closeLayoutView;

  @UiThread
  public ReleaseNo1Dialog_ViewBinding(ReleaseNo1Dialog dialog) {
    // The decor view serves as the search root, so setContentView must already have run.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseNo1Dialog_ViewBinding(final ReleaseNo1Dialog dialog, View source) {
    this.dialog = dialog;

    // Required fields
    dialog.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);

    // A missing close_layout or recycler_view id makes the finder throw at bind time.
    closeLayoutView = Utils.findRequiredView(source, R.id.close_layout, "method 'onClick'");
    closeLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseNo1Dialog dialog = this.dialog;
    // A second unbind throws, because the first call set dialog to null.
    if (dialog == null) throw new IllegalStateException("Bindings already cleared.");
    this.dialog = null;

    // Required fields
    dialog.mRecyclerView = null;

    closeLayoutView.setOnClickListener(null);
    closeLayoutView = null;
  }
}
