/*
 * View binding for PayWalletDialog. It fills the recycler view field and sends clicks on the close
 * area to onClick. unbind clears both, and it may run only once.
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

public class PayWalletDialog_ViewBinding implements Unbinder {
  private PayWalletDialog target;

  private View viewCloseLayout;

  @UiThread
  public PayWalletDialog_ViewBinding(PayWalletDialog target) {
    // The one-argument form searches the window's decor view, so it needs the content view set
    // first, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWalletDialog_ViewBinding(final PayWalletDialog target, View source) {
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
    PayWalletDialog target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    viewCloseLayout.setOnClickListener(null);
    viewCloseLayout = null;
  }
}
