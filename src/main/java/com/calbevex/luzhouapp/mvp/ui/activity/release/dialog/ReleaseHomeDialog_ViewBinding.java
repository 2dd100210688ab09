/*
 * Connects the recycler field and close button of ReleaseHomeDialog to views found under a root
 * view, and detaches them again in unbind. Clicks on the close button reach the dialog's onClick
 * through a debouncing listener, which drops rapid repeat taps.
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

public class ReleaseHomeDialog_ViewBinding implements Unbinder {
  private ReleaseHomeDialog dialog;

  private View closeLayoutView;

  @UiThread
  public ReleaseHomeDialog_ViewBinding(ReleaseHomeDialog dialog) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseHomeDialog_ViewBinding(final ReleaseHomeDialog dialog, View source) {
    this.dialog = dialog;

    // Required fields
    dialog.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);

    // Both lookups are required: a missing id makes the finder throw rather than leave a null
    // field or listener.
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
    ReleaseHomeDialog dialog = this.dialog;
    // unbind works once; a second call throws because the first call cleared dialog.
    if (dialog == null) throw new IllegalStateException("Bindings already cleared.");
    this.dialog = null;

    // Required fields
    dialog.mRecyclerView = null;

    closeLayoutView.setOnClickListener(null);
    closeLayoutView = null;
  }
}
