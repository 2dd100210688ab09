/*
 * Binds OneButtonDialog's logo, message and confirm views by id and makes a click on the confirm
 * view call onConfirm. unbind later clears the three fields and that listener, and may run only
 * once.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OneButtonDialog_ViewBinding implements Unbinder {
  private OneButtonDialog target;

  /**
   * Kept apart from the dialog's mConfirm field, which unbind nulls first, so the listener can
   * still be removed afterwards.
   */
  private View confirmView;

  @UiThread
  public OneButtonDialog_ViewBinding(OneButtonDialog target) {
    // Looks the views up under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneButtonDialog_ViewBinding(final OneButtonDialog target, View source) {
    this.target = target;

    View view;
    target.mLogoView = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogoView'", CircleImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    // One lookup serves both the field and the handler; a missing id throws, with these member
    // names in the message.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mConfirm' and method 'onConfirm'");
    target.mConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mConfirm'", TextView.class);
    confirmView = view;
    // The debouncing listener drops a click that arrives before its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirm(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OneButtonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw instead of touching views already
    // released.
    this.target = null;

    target.mLogoView = null;
    target.mContent = null;
    target.mConfirm = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
