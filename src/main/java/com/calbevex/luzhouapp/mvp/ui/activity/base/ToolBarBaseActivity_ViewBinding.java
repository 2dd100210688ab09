package com.calbevex.luzhouapp.mvp.ui.activity.base;

import android.view.View;

import androidx.annotation.UiThread;

/**
 * Binds the toolbar views of ToolBarBaseActivity, which are those of ToolBarHomepagerBaseActivity.
 */
public class ToolBarBaseActivity_ViewBinding extends ToolBarHomepagerBaseActivity_ViewBinding {

  @UiThread
  public ToolBarBaseActivity_ViewBinding(ToolBarBaseActivity target) {
    // Binds against the window's decor view, so the toolbar views are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolBarBaseActivity_ViewBinding(ToolBarBaseActivity target, View source) {
    super(target, source);
  }
}
