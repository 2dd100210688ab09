/*
 * Binds fourteen views of the phone-login screen into LoginLocalActivity's fields and clears them
 * again on unbind. It binds fields only: no click listeners are registered here, so unbind has
 * none to detach.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements Unbinder directly rather than extending a base binding, so there is no parent binding
 * to run before binding or after unbinding.
 */
public class LoginLocalActivity_ViewBinding implements Unbinder {
  private LoginLocalActivity target;

  /**
   * For an activity the source is the window's decor view, so this must run after the content view
   * is set, or the required lookups fail.
   */
  @UiThread
  public LoginLocalActivity_ViewBinding(LoginLocalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginLocalActivity_ViewBinding(LoginLocalActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws from ButterKnife's
    // Utils, naming the field from the description text passed here.
    target.editTextPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ev_phone_number, "field 'editTextPhoneNumber'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.ev_password, "field 'editTextPassword'", EditText.class);
    target.forgetPassword = Utils.findRequiredViewAsType(source, R.id.iv_forget_password, "field 'forgetPassword'", TextView.class);
    target.seePassword = Utils.findRequiredViewAsType(source, R.id.cb_show_password, "field 'seePassword'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.tvYszc = Utils.findRequiredViewAsType(source, R.id.tv_yszc, "field 'tvYszc'", TextView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'login'", TextView.class);
    target.llPhoneLogin = Utils.findRequiredViewAsType(source, R.id.layout_phone_login, "field 'llPhoneLogin'", LinearLayout.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.cir_my_headimage, "field 'mImg'", RoundedImageView.class);
    target.exit = Utils.findRequiredViewAsType(source, R.id.ll_exit, "field 'exit'", LinearLayout.class);
    target.wechatLogin = Utils.findRequiredViewAsType(source, R.id.layout_wechat_login, "field 'wechatLogin'", LinearLayout.class);
    target.qqLogin = Utils.findRequiredViewAsType(source, R.id.layout_qq_login, "field 'qqLogin'", LinearLayout.class);
    target.weiboLogin = Utils.findRequiredViewAsType(source, R.id.layout_weibo_login, "field 'weiboLogin'", LinearLayout.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.layout_new_user, "field 'register'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginLocalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw above rather than run twice.
    this.target = null;

    target.editTextPhoneNumber = null;
    target.editTextPassword = null;
    target.forgetPassword = null;
    target.seePassword = null;
    target.tvAgreement = null;
    target.tvYszc = null;
    target.login = null;
    target.llPhoneLogin = null;
    target.mImg = null;
    target.exit = null;
    target.wechatLogin = null;
    target.qqLogin = null;
    target.weiboLogin = null;
    target.register = null;
  }
}
