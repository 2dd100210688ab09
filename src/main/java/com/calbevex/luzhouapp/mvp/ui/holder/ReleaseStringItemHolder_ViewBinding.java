/*
 * Fills ReleaseStringItemHolder's icon and label fields from the iv_release and tv_release views
 * under the source view, and sets both back to null on unbind.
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

public class ReleaseStringItemHolder_ViewBinding implements Unbinder {
  private ReleaseStringItemHolder target;

  @UiThread
  public ReleaseStringItemHolder_ViewBinding(ReleaseStringItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent under source or the view is of another type.
    target.ivRelease = Utils.findRequiredViewAsType(source, R.id.iv_release, "field 'ivRelease'", ImageView.class);
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseStringItemHolder target = this.target;
    // A repeated unbind throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRelease = null;
    target.tvRelease = null;
  }
}
