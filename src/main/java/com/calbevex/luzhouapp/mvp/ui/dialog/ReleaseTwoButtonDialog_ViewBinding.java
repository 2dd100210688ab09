/*
 * Attaches a ReleaseTwoButtonDialog to its view tree: it fills the logo, message and both button
 * fields, and wraps clicks on the cancel and confirm texts in debouncing listeners that call
 * onCancle and onConfirm. unbind clears the four fields and both listeners, and throws if called
 * twice.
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

public class ReleaseTwoButtonDialog_ViewBinding implements Unbinder {
  private ReleaseTwoButtonDialog target;

  /**
   * Kept apart from the dialog's fields so unbind can still remove the listeners after mCancle and
   * mConfirm are nulled.
   */
  private View cancelView;

  private View confirmView;

  @UiThread
  public ReleaseTwoButtonDialog_ViewBinding(ReleaseTwoButtonDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseTwoButtonDialog_ViewBinding(final ReleaseTwoButtonDialog target, View source) {
    this.target = target;

    View view;
    target.mLogoView = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogoView'", CircleImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'mCancle' and method 'onCancle'");
    target.mCancle = Utils.castView(view, R.id.tv_cancle, "field 'mCancle'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap calls onCancle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mConfirm' and method 'onConfirm'");
    target.mConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseTwoButtonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind hits the check above.
    this.target = null;

    target.mLogoView = null;
    target.mContent = null;
    target.mCancle = null;
    target.mConfirm = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
