/*
 * Connects SexDialog's logo and content fields and its two click methods to the views in
 * dialog_sex. The constructor searches the dialog's decor view, assigns the required views, and
 * wraps onCancle and onConfirm in debounced click listeners. unbind clears the fields and
 * listeners and may be called only once. The decor-view lookup requires the content view to be set
 * first, as SexDialog.onCreate does.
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

public class SexDialog_ViewBinding implements Unbinder {
  private SexDialog mTarget;

  /**
   * Stored only so unbind can remove the click listeners later.
   */
  private View mCancelView;
  private View mConfirmView;

  @UiThread
  public SexDialog_ViewBinding(SexDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SexDialog_ViewBinding(final SexDialog target, View source) {
    this.mTarget = target;

    // A missing id or wrong view type makes the required lookup throw an exception that names the
    // field.
    target.mLogoView = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogoView'", CircleImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onCancle'");
    mCancelView = view;
    // The debouncing wrapper drops rapid repeat clicks before they reach the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onConfirm'");
    mConfirmView = view;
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
    SexDialog target = mTarget;
    // Calling unbind again after it has cleared the bindings throws an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    target.mLogoView = null;
    target.mContent = null;

    // Detaching the listeners drops the views' references to the dialog.
    mCancelView.setOnClickListener(null);
    mCancelView = null;
    mConfirmView.setOnClickListener(null);
    mConfirmView = null;
  }
}
