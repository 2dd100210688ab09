/*
 * Attaches a RecommentMoneyDialog to its layout: the amount and count fields, logo image, content
 * text and confirm text are looked up under a root view and written into the dialog's fields.
 * Debounced clicks on confirm and cancel are routed to onConfirm and onCancle. unbind clears those
 * fields and both listeners and may be called a single time.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class RecommentMoneyDialog_ViewBinding implements Unbinder {
  private RecommentMoneyDialog target;

  private View view2131297260;

  private View view2131296628;

  @UiThread
  public RecommentMoneyDialog_ViewBinding(RecommentMoneyDialog target) {
    // Uses the window's decor view as root, so setContentView must have run first; a missing
    // required id fails right here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommentMoneyDialog_ViewBinding(final RecommentMoneyDialog target, View source) {
    this.target = target;

    View view;
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mMoney'", EditText.class);
    target.mlogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mlogo'", ImageView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mNumber'", EditText.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onConfirm'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // Held so that unbind can remove the click listener from the confirm view.
    view2131297260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onCancle'");
    view2131296628 = view;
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
    RecommentMoneyDialog target = this.target;
    // Since target is set to null below, a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoney = null;
    target.mlogo = null;
    target.mNumber = null;
    target.mContent = null;
    target.tvConfirm = null;

    // Listeners are detached as well, so later clicks no longer reach the released dialog.
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
  }
}
