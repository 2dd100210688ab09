/*
 * Binds the loading image of a ReleaseReleaseLoadingDialog into its mLoadingView field and clears
 * it in unbind, which may run only once per binding.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class ReleaseReleaseLoadingDialog_ViewBinding implements Unbinder {
  private ReleaseReleaseLoadingDialog target;

  @UiThread
  public ReleaseReleaseLoadingDialog_ViewBinding(ReleaseReleaseLoadingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseReleaseLoadingDialog_ViewBinding(ReleaseReleaseLoadingDialog target, View source) {
    this.target = target;

    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mLoadingView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseReleaseLoadingDialog target = this.target;
    // Nulling target right after this check makes any repeated unbind throw instead of touching a
    // released dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
  }
}
