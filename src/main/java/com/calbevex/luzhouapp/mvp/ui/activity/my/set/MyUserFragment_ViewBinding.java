/*
 * Binds the MyUserFragment layout. The constructor fills the exit row, the phone label, the wechat
 * and ali labels and the password row, and routes taps on six rows to the fragment's single
 * onViewClicked(View). unbind clears those fields and detaches every listener, then the base
 * binding clears its own part. unbind works once per construction; a second call throws.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment_ViewBinding;

/**
 * Binds the account screen's views. Six rows call onViewClicked(View), which picks the action by
 * view id.
 */
public class MyUserFragment_ViewBinding extends ToolBarWhiteFragment_ViewBinding {
  /**
   * The bound fragment, or null after unbind. That null is how a repeated unbind is detected.
   */
  private MyUserFragment target;

  /**
   * These six references are kept only so unbind can remove the listeners. Five of the rows have
   * no field on the fragment.
   */
  private View viewNickname;

  private View viewPassword;

  private View viewWechat;

  private View viewAli;

  private View viewIdentification;

  private View viewPrivateIdentification;

  @UiThread
  public MyUserFragment_ViewBinding(MyUserFragment target, View source) {
    // The base binding goes first, so its toolbar views are bound before this class adds its own.
    super(target, source);

    this.target = target;

    // Each of these lookups throws if the layout lacks the id or the view has a different type.
    // The message string names the field for that error.
    target.exit = Utils.findRequiredViewAsType(source, R.id.layout_exit, "field 'exit'", RelativeLayout.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvWithdrawWechat = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_wechat, "field 'tvWithdrawWechat'", TextView.class);
    target.tvWithdrawAli = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_ali, "field 'tvWithdrawAli'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_set_nickname, "method 'onViewClicked'");
    viewNickname = view;
    // Every row passes the tapped view through, and onViewClicked tells the rows apart by their
    // ids. The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The password row is both a field and a click target, so it is looked up once and then cast
    // for the field. initData later shows or hides that field.
    view = Utils.findRequiredView(source, R.id.ll_password, "field 'rlPassword' and method 'onViewClicked'");
    target.rlPassword = Utils.castView(view, R.id.ll_password, "field 'rlPassword'", LinearLayout.class);
    viewPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_wechat, "method 'onViewClicked'");
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_ali, "method 'onViewClicked'");
    viewAli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_identification, "method 'onViewClicked'");
    viewIdentification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_private_identification, "method 'onViewClicked'");
    viewPrivateIdentification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyUserFragment target = this.target;
    // A second unbind fails here, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exit = null;
    target.tvPhoneNumber = null;
    target.tvWithdrawWechat = null;
    target.tvWithdrawAli = null;
    target.rlPassword = null;

    // Removing the listeners drops their captured reference to the fragment, so the views no
    // longer keep it reachable.
    viewNickname.setOnClickListener(null);
    viewNickname = null;
    viewPassword.setOnClickListener(null);
    viewPassword = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewAli.setOnClickListener(null);
    viewAli = null;
    viewIdentification.setOnClickListener(null);
    viewIdentification = null;
    viewPrivateIdentification.setOnClickListener(null);
    viewPrivateIdentification = null;

    // The base bindings are cleared last.
    super.unbind();
  }
}
