/*
 * Connects a ToolBarBaseWhiteActivity to its toolbar views and later releases them. The
 * one-argument constructor uses the activity window's decor view as the search root and delegates
 * to the two-argument form. That form looks up each required id, casts it to the field's type
 * (Button for both text actions, ImageView for the image slots) and assigns it. unbind nulls every
 * assigned field; no click listeners are attached here.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.base;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.ToolbarWrapper;

public class ToolBarBaseWhiteActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private ToolBarBaseWhiteActivity target;

  @UiThread
  public ToolBarBaseWhiteActivity_ViewBinding(ToolBarBaseWhiteActivity target) {
    // The decor view covers the whole window, so the bound views must already be in the content
    // view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolBarBaseWhiteActivity_ViewBinding(ToolBarBaseWhiteActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapper.class);
    target.mivBack = Utils.findRequiredViewAsType(source, R.id.btn_top_back, "field 'mivBack'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'frameLayout'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tobar_title_text, "field 'tvTitle'", TextView.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'backLayout'", FrameLayout.class);
    target.logoView = Utils.findRequiredViewAsType(source, R.id.iv_logo_top, "field 'logoView'", ImageView.class);
    // btn_action_one must be a Button in the layout; a different view type there makes the lookup
    // throw.
    target.actionOne = Utils.findRequiredViewAsType(source, R.id.btn_action_one, "field 'actionOne'", Button.class);
    target.actionTwo = Utils.findRequiredViewAsType(source, R.id.btn_action_two, "field 'actionTwo'", ImageView.class);
    target.actionThree = Utils.findRequiredViewAsType(source, R.id.btn_action_three, "field 'actionThree'", ImageView.class);
    // The btn_action_add_one id fills the field named actionFour.
    target.actionFour = Utils.findRequiredViewAsType(source, R.id.btn_action_add_one, "field 'actionFour'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolBarBaseWhiteActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to views it no longer owns after unbinding.
    target.toolbar = null;
    target.mivBack = null;
    target.frameLayout = null;
    target.tvTitle = null;
    target.backLayout = null;
    target.logoView = null;
    target.actionOne = null;
    target.actionTwo = null;
    target.actionThree = null;
    target.actionFour = null;
  }
}
