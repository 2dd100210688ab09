/*
 * Connects SetDialog's annotated fields and click methods to the views in its layout. The
 * constructor looks up each required view under the dialog's decor view, stores it in SetDialog's
 * package-private fields, and attaches debounced click listeners that forward to onCancle and
 * onConfirm. unbind undoes all of this exactly once. Because the lookup goes through
 * getWindow().getDecorView(), binding has to happen after setContentView, which is the order
 * SetDialog.onCreate uses.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SetDialog_ViewBinding implements Unbinder {
  private SetDialog mTarget;

  /**
   * Kept only so that unbind can detach the click listeners.
   */
  private View mCancelView;
  private View mConfirmView;

  @UiThread
  public SetDialog_ViewBinding(SetDialog target) {
    // Uses the whole decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetDialog_ViewBinding(final SetDialog target, View source) {
    this.mTarget = target;

      // Each required lookup throws an exception naming the field if the id is missing or the view
      // has a different type, so layout changes surface as soon as the dialog is created.
      target.hide = Utils.findRequiredViewAsType(source, R.id.ll_right_or_cancel, "field 'hide'", LinearLayout.class);
    target.mLogoView = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogoView'", CircleImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onCancle'");
    mCancelView = view;
    // The debouncing listener suppresses rapid repeat clicks before onCancle is reached.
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
    SetDialog target = mTarget;
    // A second call to unbind fails with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

      target.hide = null;
    target.mLogoView = null;
    target.mContent = null;

    // The listeners are removed so that the views no longer hold a reference to the dialog through
    // the anonymous classes.
    mCancelView.setOnClickListener(null);
    mCancelView = null;
    mConfirmView.setOnClickListener(null);
    mConfirmView = null;
  }
}
