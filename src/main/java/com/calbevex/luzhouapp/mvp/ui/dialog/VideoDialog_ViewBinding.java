/*
 * Ties a VideoDialog's logo and message views to its fields by id, looking them up in the decor
 * view when no root is given. unbind nulls both fields and works only once.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoDialog_ViewBinding implements Unbinder {
  private VideoDialog target;

  @UiThread
  public VideoDialog_ViewBinding(VideoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDialog_ViewBinding(VideoDialog target, View source) {
    this.target = target;

    target.mLogoView = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogoView'", CircleImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDialog target = this.target;
    // target is cleared just after this check, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogoView = null;
    target.mContent = null;
  }
}
