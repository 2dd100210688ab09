/*
 * Connects a ToolBarBaseSearchFragment to the views of a layout that is already inflated, and
 * later lets them go. The constructor looks up each required id in source, casts the view to the
 * field's type and stores it on the target. It also hooks the back image so that a click reaches
 * target.onBack through a debouncing listener. unbind undoes this by nulling each field it set and
 * detaching that listener, and it may run only once per binding.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.ToolbarWrapper;

public class ToolBarBaseSearchFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind clears it; a null here is how a second unbind call is
   * detected.
   */
  private ToolBarBaseSearchFragment target;

  /**
   * Kept apart from target.ivTopBack because unbind nulls that field before it removes the click
   * listener installed here.
   */
  private View viewTopBack;

  @UiThread
  public ToolBarBaseSearchFragment_ViewBinding(final ToolBarBaseSearchFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapper.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'frameLayout'", FrameLayout.class);
    // The back image is fetched as a plain View because one lookup serves both the field and the
    // click handler; a missing id fails with a message that names both.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onBack'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    viewTopBack = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
    // calls onBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack(v);
      }
    });
    target.ivTopSearch = Utils.findRequiredViewAsType(source, R.id.iv_top_search, "field 'ivTopSearch'", ImageView.class);
    target.ivTopEdit = Utils.findRequiredViewAsType(source, R.id.iv_top_edit, "field 'ivTopEdit'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_tobar_title_text, "field 'mTitle'", TextView.class);
    target.ivSearchDelete = Utils.findRequiredViewAsType(source, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolBarBaseSearchFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.frameLayout = null;
    target.ivTopBack = null;
    target.ivTopSearch = null;
    target.ivTopEdit = null;
    target.etSearch = null;
    target.mTitle = null;
    target.ivSearchDelete = null;

    // The listener must be removed through the saved view, since the target's own reference to it
    // was nulled above.
    viewTopBack.setOnClickListener(null);
    viewTopBack = null;
  }
}
