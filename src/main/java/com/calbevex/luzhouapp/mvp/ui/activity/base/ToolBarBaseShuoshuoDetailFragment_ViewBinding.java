/*
 * Connects a ToolBarBaseShuoshuoDetailFragment to the views of an inflated layout and releases
 * them. The constructor looks up each required id in source, casts it to the field's type and
 * stores it on the fragment: the toolbar, the content frame, the title, the back frame, the logo
 * and the action images. No click listeners are set here; the fragment wires back_layout itself.
 * unbind nulls each field it set and rejects a second call.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.ToolbarWrapper;

public class ToolBarBaseShuoshuoDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and then nulled, which marks the binding as spent.
   */
  private ToolBarBaseShuoshuoDetailFragment target;

  @UiThread
  public ToolBarBaseShuoshuoDetailFragment_ViewBinding(
      ToolBarBaseShuoshuoDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has a different type, so the
    // layout must contain every view listed below.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapper.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'frameLayout'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tobar_title_text, "field 'tvTitle'", TextView.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'backLayout'", FrameLayout.class);
    target.logoView = Utils.findRequiredViewAsType(source, R.id.iv_logo_top, "field 'logoView'", ImageView.class);
    target.actionOne = Utils.findRequiredViewAsType(source, R.id.btn_action_one, "field 'actionOne'", ImageView.class);
    target.actionTwo = Utils.findRequiredViewAsType(source, R.id.btn_action_two, "field 'actionTwo'", ImageView.class);
    target.actionThree = Utils.findRequiredViewAsType(source, R.id.btn_action_three, "field 'actionThree'", ImageView.class);
    target.ivHintDraft = Utils.findRequiredViewAsType(source, R.id.iv_hint_draft, "field 'ivHintDraft'", ImageView.class);
    target.btnActionAddOne = Utils.findRequiredViewAsType(source, R.id.btn_action_add_one, "field 'btnActionAddOne'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolBarBaseShuoshuoDetailFragment target = this.target;
    // A repeat unbind throws here; the fragment's onDestroyView is the caller that must avoid
    // running it twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the fragment's references to the destroyed view hierarchy.
    target.toolbar = null;
    target.frameLayout = null;
    target.tvTitle = null;
    target.backLayout = null;
    target.logoView = null;
    target.actionOne = null;
    target.actionTwo = null;
    target.actionThree = null;
    target.ivHintDraft = null;
    target.btnActionAddOne = null;
  }
}
