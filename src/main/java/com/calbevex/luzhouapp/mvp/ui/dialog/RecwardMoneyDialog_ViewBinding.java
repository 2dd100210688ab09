/*
 * Connects a RecwardMoneyDialog to its layout: the constructor looks up the money input, the
 * content text and the confirm button in the dialog's view tree and stores them in the dialog's
 * fields. Clicks on the confirm button and the cancel image are routed to the dialog's onConfirm
 * and onCancle. unbind reverses this once, clearing the fields and both listeners, and a second
 * call throws.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class RecwardMoneyDialog_ViewBinding implements Unbinder {
  private RecwardMoneyDialog target;

  /**
   * Held so unbind can still detach the click listener after the dialog's own field is nulled.
   */
  private View confirmView;

  private View cancelView;

  @UiThread
  public RecwardMoneyDialog_ViewBinding(RecwardMoneyDialog target) {
    // With no explicit root, views are searched from the dialog window's decor view, which holds
    // the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecwardMoneyDialog_ViewBinding(final RecwardMoneyDialog target, View source) {
    this.target = target;

    View view;
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mMoney'", EditText.class);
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
    // The cancel image has no field on the dialog, only a click handler, so it is looked up but
    // never cast.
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
    RecwardMoneyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoney = null;
    target.mContent = null;
    target.tvConfirm = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
