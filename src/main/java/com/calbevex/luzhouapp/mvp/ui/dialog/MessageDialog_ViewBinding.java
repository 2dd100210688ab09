/*
 * Connects a MessageDialog to its layout. It finds the message, title, cancel and confirm text
 * views by id and stores them in the dialog's fields, then sends clicks on cancel and confirm to
 * onCancle and onConfirm. Views are looked up under a root view, by default the dialog window's
 * decor view, so the dialog's content must be set before binding. unbind undoes all of this and
 * may run only once.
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

public class MessageDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private MessageDialog target;

  /**
   * Held only so unbind can remove the click listener after the dialog's own field has been
   * nulled.
   */
  private View cancleView;

  private View confirmView;

  @UiThread
  public MessageDialog_ViewBinding(MessageDialog target) {
    // The decor view is the search root, so every id below must be in the content set on the
    // dialog window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDialog_ViewBinding(final MessageDialog target, View source) {
    this.target = target;

    View view;
    target.mMessageView = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mMessageView'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    // One lookup serves both the field and the click handler; findRequiredView throws if the id is
    // absent and names these members in the message.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'mCancleView' and method 'onCancle'");
    target.mCancleView = Utils.castView(view, R.id.tv_cancle, "field 'mCancleView'", TextView.class);
    cancleView = view;
    // The debouncing listener drops a click that arrives before its posted re-enable runs, so two
    // taps in that window call onCancle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mConfirmView' and method 'onConfirm'");
    target.mConfirmView = Utils.castView(view, R.id.tv_confirm, "field 'mConfirmView'", TextView.class);
    confirmView = view;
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
    MessageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a repeated unbind throws above instead of touching views
    // already released.
    this.target = null;

    target.mMessageView = null;
    target.mTitleView = null;
    target.mCancleView = null;
    target.mConfirmView = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // dialog.
    cancleView.setOnClickListener(null);
    cancleView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
