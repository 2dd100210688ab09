/*
 * Connects ShareDialog's grid and progress fields and its close handler to the views in
 * dialog_release. The constructor searches the dialog's decor view for the required views and
 * wraps onClick in a debounced listener on close_layout. unbind clears those references and may be
 * called only once. Binding relies on the content view already being set, which
 * ShareDialog.onCreate does before calling bindTarget.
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

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog mTarget;

  /**
   * Stored so that unbind can detach the close listener.
   */
  private View mCloseView;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.mTarget = target;

    // If the layout lacks either id, or has a view of another type, the lookup throws an exception
    // naming the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressBar'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close_layout, "method 'onClick'");
    mCloseView = view;
    // This debouncing is separate from the DoubleClickUtil check inside ShareDialog.onClick; a
    // click has to pass both before the dialog dismisses.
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
    ShareDialog target = mTarget;
    // A repeated unbind is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;

    // Removing the listener releases the close view's reference to the dialog.
    mCloseView.setOnClickListener(null);
    mCloseView = null;
  }
}
