package com.calbevex.luzhouapp.mvp.ui.activity.release.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

/**
 * View binding for ReleaseFriendDialog. It fills the recycler view field and sends clicks on the
 * close area to the dialog's onClick. unbind clears both, and it may run only once.
 */
public class ReleaseFriendDialog_ViewBinding implements Unbinder {
  private ReleaseFriendDialog target;

  private View viewCloseLayout;

  @UiThread
  public ReleaseFriendDialog_ViewBinding(ReleaseFriendDialog target) {
    // The lookup root is the window's decor view, so binding has to follow setContentView, or the
    // required views are not found and an exception is thrown.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseFriendDialog_ViewBinding(final ReleaseFriendDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The close area is bound only for its click, so the dialog keeps no field for it.
    view = Utils.findRequiredView(source, R.id.close_layout, "method 'onClick'");
    viewCloseLayout = view;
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
    ReleaseFriendDialog target = this.target;
    // A second unbind throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    viewCloseLayout.setOnClickListener(null);
    viewCloseLayout = null;
  }
}
