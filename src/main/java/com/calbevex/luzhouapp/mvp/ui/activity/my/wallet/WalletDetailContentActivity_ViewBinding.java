/*
 * Finds the seven text views and six row containers WalletDetailContentActivity uses, assigns them
 * to its fields, and nulls them all on unbind. The one-argument constructor uses the window's
 * decor view as the root. The superclass binds its own views before these.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseWhiteActivity_ViewBinding;

public class WalletDetailContentActivity_ViewBinding extends ToolBarBaseWhiteActivity_ViewBinding {
  private WalletDetailContentActivity target;

  @UiThread
  public WalletDetailContentActivity_ViewBinding(WalletDetailContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDetailContentActivity_ViewBinding(WalletDetailContentActivity target, View source) {
    super(target, source);

    this.target = target;

    // Every view is required: if an id is missing from the layout or has another type, the lookup
    // throws with the field name in its message, so the activity never receives a null here.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvProgram = Utils.findRequiredViewAsType(source, R.id.tv_program, "field 'tvProgram'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // Rows are bound as their containers so that bindDetail can hide a whole labelled row, not
    // just its value text.
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.llProject = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WalletDetailContentActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMoney = null;
    target.tvType = null;
    target.tvPay = null;
    target.tvProgram = null;
    target.tvTime = null;
    target.tvNumber = null;
    target.llTime = null;
    target.llNumber = null;
    target.llType = null;
    target.llPay = null;
    target.llProject = null;
    target.llName = null;

    // The superclass's bindings are released after this class's fields.
    super.unbind();
  }
}
