/*
 * Fills the activity's view fields by id and type from a view tree, and nulls them again on
 * unbind.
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

public class ToolBarBaseNewActivity_ViewBinding implements Unbinder {
  private ToolBarBaseNewActivity target;

  @UiThread
  public ToolBarBaseNewActivity_ViewBinding(ToolBarBaseNewActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolBarBaseNewActivity_ViewBinding(ToolBarBaseNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type. Every listed id must therefore exist in the inflated layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapper.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.btn_top_back, "field 'ivBack'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'frameLayout'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tobar_title_text, "field 'tvTitle'", TextView.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'backLayout'", FrameLayout.class);
    target.logoView = Utils.findRequiredViewAsType(source, R.id.iv_logo_top, "field 'logoView'", ImageView.class);
    target.actionOne = Utils.findRequiredViewAsType(source, R.id.btn_action_one, "field 'actionOne'", Button.class);
    target.actionTwo = Utils.findRequiredViewAsType(source, R.id.btn_action_two, "field 'actionTwo'", Button.class);
    target.actionThree = Utils.findRequiredViewAsType(source, R.id.btn_action_three, "field 'actionThree'", Button.class);
    target.actionFour = Utils.findRequiredViewAsType(source, R.id.btn_action_add_one, "field 'actionFour'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolBarBaseNewActivity target = this.target;
    // A binding can be unbound only once, and a second call throws because target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer references its views, and any getter returns null.
    target.toolbar = null;
    target.ivBack = null;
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
