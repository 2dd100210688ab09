/*
 * Binds the ResetPasswordFragment layout. The constructor fills the save button, both password
 * inputs and two text views, then routes taps on save to onViewClicked() and taps on the back
 * layout to back(). unbind clears those fields, detaches both listeners and then hands off to the
 * base binding. unbind works once per construction; a second call throws.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment_ViewBinding;

public class ResetPasswordFragment_ViewBinding extends ToolBarWhiteFragment_ViewBinding {
  /**
   * The bound fragment, or null after unbind. That null is what the repeat check in unbind tests.
   */
  private ResetPasswordFragment target;

  private View viewSave;

  /**
   * The back layout has no fragment field, so this is the only reference unbind has for removing
   * its listener.
   */
  private View viewBack;

  @UiThread
  public ResetPasswordFragment_ViewBinding(ResetPasswordFragment target, View source) {
    // The base binding is set up first, so its toolbar views exist before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // Save is both a field and a click target, so it is looked up once and then cast. The fragment
    // enables and disables this field through checkArguments.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etRightPassword = Utils.findRequiredViewAsType(source, R.id.et_right_password, "field 'etRightPassword'", EditText.class);
    target.mt1 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'mt1'", TextView.class);
    target.mt2 = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'mt2'", TextView.class);
    // Each required lookup throws if the id is missing from the layout. The message string names
    // the member that needed it.
    view = Utils.findRequiredView(source, R.id.back_layout_password, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordFragment target = this.target;
    // A second unbind fails here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSave = null;
    target.etPassword = null;
    target.etRightPassword = null;
    target.mt1 = null;
    target.mt2 = null;

    // Detaching the listeners drops their captured fragment reference along with the view
    // references.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    // The base bindings are cleared after this class's own fields.
    super.unbind();
  }
}
