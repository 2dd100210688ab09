/*
 * Connects a ShuoshuoDetailShareDialog to its views. The constructor looks up the recycler view
 * and the progress bar by id under a root view, stores them in the dialog's fields, and sends
 * clicks on the close layout to the dialog's onClick. unbind undoes all of this and works only
 * once.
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

public class ShuoshuoDetailShareDialog_ViewBinding implements Unbinder {
  private ShuoshuoDetailShareDialog target;

  private View closeView;

  @UiThread
  public ShuoshuoDetailShareDialog_ViewBinding(ShuoshuoDetailShareDialog target) {
    // With no root given, lookups search the window's decor view, so the dialog's content must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShuoshuoDetailShareDialog_ViewBinding(final ShuoshuoDetailShareDialog target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressBar'", ProgressBar.class);
    // The close layout is held only here so that unbind can detach its listener.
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
    ShuoshuoDetailShareDialog target = this.target;
    // Clearing target straight after the check makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;

    // Removing the listener drops the anonymous class's hold on the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
