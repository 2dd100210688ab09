/*
 * Binds ShuoshuoDetailMoreDialog's annotated fields and its close click to views with ButterKnife,
 * and clears them again on unbind. The one-argument constructor looks views up in the dialog's
 * decor view, so it works only after setContentView has run.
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

public class ShuoshuoDetailMoreDialog_ViewBinding implements Unbinder {
  private ShuoshuoDetailMoreDialog target;

  private View closeLayoutView;

  @UiThread
  public ShuoshuoDetailMoreDialog_ViewBinding(ShuoshuoDetailMoreDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShuoshuoDetailMoreDialog_ViewBinding(final ShuoshuoDetailMoreDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so the
    // layout must hold these views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.close_layout, "method 'onClick'");
    closeLayoutView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the click to onClick,
    // which dismisses the dialog.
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
    ShuoshuoDetailMoreDialog target = this.target;
    // A second unbind throws, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;

    closeLayoutView.setOnClickListener(null);
    closeLayoutView = null;
  }
}
