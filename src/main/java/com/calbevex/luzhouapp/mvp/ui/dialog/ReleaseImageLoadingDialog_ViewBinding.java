/*
 * Binds the loading image of a ReleaseImageLoadingDialog from the dialog's view tree into its
 * mLoadingView field and clears it again in unbind, which may run only once per binding.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class ReleaseImageLoadingDialog_ViewBinding implements Unbinder {
  private ReleaseImageLoadingDialog target;

  @UiThread
  public ReleaseImageLoadingDialog_ViewBinding(ReleaseImageLoadingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseImageLoadingDialog_ViewBinding(ReleaseImageLoadingDialog target, View source) {
    this.target = target;

    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mLoadingView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseImageLoadingDialog target = this.target;
    // Because target is nulled right after this check, a repeated unbind fails here instead of
    // touching a released dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
  }
}
