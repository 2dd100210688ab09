/*
 * Connects ResetPasswordActivity's four view fields to its layout and routes clicks on
 * tv_getverfication_code and layout_new_user into the activity's OnClick method through debouncing
 * listeners. It keeps its own references to those two clickable views, so unbind can remove their
 * listeners after clearing the activity's fields. unbind may run only once.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View layoutNewUserView;
  private View getVerficationView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ev_phone_number, "field 'etPhoneNumber'", EditText.class);
    View view;
    // Looked up untyped first because the same view receives both the field assignment and a click
    // listener; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_getverfication_code, "field 'tvGetVerfication' and method 'OnClick'");
    target.tvGetVerfication = Utils.castView(view, R.id.tv_getverfication_code, "field 'tvGetVerfication'", TextView.class);
    getVerficationView = view;
    // DebouncingOnClickListener ignores taps until a re-enable it posts to the main thread after a
    // tap has run, so a fast double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // layout_new_user has no field, only the method binding, so the view is kept only in
    // layoutNewUserView.
    view = Utils.findRequiredView(source, R.id.layout_new_user, "method 'OnClick'");
    layoutNewUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.etPhoneNumber = null;
    target.tvGetVerfication = null;
    target.ivBack = null;

    // Removing the listeners stops the retained views from calling OnClick on the released
    // activity.
    getVerficationView.setOnClickListener(null);
    getVerficationView = null;
    layoutNewUserView.setOnClickListener(null);
    layoutNewUserView = null;
  }
}
