/*
 * Links a RewardMoneyNewDialog to its view tree: the input view, message text and confirm button
 * go into the dialog's fields, confirm clicks call onConfirm, and clicks on the cancel image call
 * onCancle. unbind releases all of these once and throws on a repeat call.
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
import com.calbevex.luzhouapp.mvp.ui.widget.JingJiuInputView;

public class RewardMoneyNewDialog_ViewBinding implements Unbinder {
  private RewardMoneyNewDialog target;

  private View confirmView;

  /**
   * The cancel image exists only as a click target, so this is the only reference unbind has for
   * removing its listener.
   */
  private View cancelView;

  @UiThread
  public RewardMoneyNewDialog_ViewBinding(RewardMoneyNewDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardMoneyNewDialog_ViewBinding(final RewardMoneyNewDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the id is missing or the view is of
    // another type.
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'mInputView'", JingJiuInputView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onConfirm'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onCancle'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancle(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the dialog's fields can still be nulled after target itself is cleared.
    RewardMoneyNewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputView = null;
    target.mContent = null;
    target.tvConfirm = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
