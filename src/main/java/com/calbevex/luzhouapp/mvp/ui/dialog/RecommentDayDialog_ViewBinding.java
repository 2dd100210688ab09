/*
 * Connects a RecommentDayDialog to its views: the constructor finds the input view, content text
 * and confirm text under a root view and stores them in the dialog's fields. It also sends
 * debounced clicks on confirm and cancel to onConfirm and onCancle. unbind undoes all of it,
 * clearing the fields and removing both click listeners, and works once per binding.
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
import com.calbevex.luzhouapp.mvp.ui.widget.InputView;

public class RecommentDayDialog_ViewBinding implements Unbinder {
  private RecommentDayDialog target;

  private View view2131297260;

  private View view2131296628;

  @UiThread
  public RecommentDayDialog_ViewBinding(RecommentDayDialog target) {
    // Searches from the window's decor view, so the dialog's content view must be set first or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommentDayDialog_ViewBinding(final RecommentDayDialog target, View source) {
    this.target = target;

    View view;
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'mInputView'", InputView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onConfirm'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // Kept so unbind can detach the listener from this same view.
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
    RecommentDayDialog target = this.target;
    // A second call throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputView = null;
    target.mContent = null;
    target.tvConfirm = null;

    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
  }
}
