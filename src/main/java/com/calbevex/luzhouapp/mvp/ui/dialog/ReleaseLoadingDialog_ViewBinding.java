/*
 * Fills the GifView and TextView fields of a ReleaseLoadingDialog from its view tree and nulls
 * them in unbind, so the dialog must not use them after unbinding.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.GifView;

public class ReleaseLoadingDialog_ViewBinding implements Unbinder {
  private ReleaseLoadingDialog target;

  @UiThread
  public ReleaseLoadingDialog_ViewBinding(ReleaseLoadingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseLoadingDialog_ViewBinding(ReleaseLoadingDialog target, View source) {
    this.target = target;

    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mLoadingView'", GifView.class);
    // Both views must exist with the expected types; findRequiredViewAsType throws, naming the
    // field, if either id is missing from the layout or has another class.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseLoadingDialog target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.tvContent = null;
  }
}
