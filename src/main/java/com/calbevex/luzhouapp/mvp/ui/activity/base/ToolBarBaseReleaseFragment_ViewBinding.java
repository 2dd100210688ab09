/*
 * Fills the release fragment's view fields by id and type from a given root view, and nulls them
 * on unbind.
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

public class ToolBarBaseReleaseFragment_ViewBinding implements Unbinder {
  private ToolBarBaseReleaseFragment target;

  /**
   * There is no fragment-only constructor, so the caller must pass the root view, as onCreateView
   * does through ButterKnife.bind.
   */
  @UiThread
  public ToolBarBaseReleaseFragment_ViewBinding(ToolBarBaseReleaseFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapper.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'frameLayout'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tobar_title_text, "field 'tvTitle'", TextView.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'backLayout'", FrameLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.btn_top_back, "field 'ivBack'", ImageView.class);
    // The view is checked as an ImageView to match the field, and a view of another type with this
    // id throws.
    target.actionThree = Utils.findRequiredViewAsType(source, R.id.btn_action_three, "field 'actionThree'", ImageView.class);
    target.ivHintDraft = Utils.findRequiredViewAsType(source, R.id.iv_hint_draft, "field 'ivHintDraft'", ImageView.class);
    target.ivReplace = Utils.findRequiredViewAsType(source, R.id.iv_replace, "field 'ivReplace'", ImageView.class);
    target.tvPreview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'tvPreview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolBarBaseReleaseFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the destroyed view tree be released while the fragment object lives
    // on.
    target.toolbar = null;
    target.frameLayout = null;
    target.tvTitle = null;
    target.backLayout = null;
    target.ivBack = null;
    target.actionThree = null;
    target.ivHintDraft = null;
    target.ivReplace = null;
    target.tvPreview = null;
  }
}
