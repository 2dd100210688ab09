/*
 * Fills ReleaseItemHolder's icon and label fields from the iv_release and tv_release views under
 * the source view, and sets both fields back to null on unbind.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class ReleaseItemHolder_ViewBinding implements Unbinder {
  private ReleaseItemHolder target;

  @UiThread
  public ReleaseItemHolder_ViewBinding(ReleaseItemHolder target, View source) {
    this.target = target;

    // Throws if either id is missing under source or its view is not the named type.
    target.ivRelease = Utils.findRequiredViewAsType(source, R.id.iv_release, "field 'ivRelease'", ImageView.class);
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseItemHolder target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRelease = null;
    target.tvRelease = null;
  }
}
