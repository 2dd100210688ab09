/*
 * Fills the search activity's view fields by id and type, connects the back icon to onBack, and
 * undoes both on unbind.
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

public class ToolBarBaseSearchActivity_ViewBinding implements Unbinder {
  private ToolBarBaseSearchActivity target;

  /**
   * The back view is kept so that unbind can remove its click listener.
   */
  private View topBackView;

  @UiThread
  public ToolBarBaseSearchActivity_ViewBinding(ToolBarBaseSearchActivity target) {
    // Looks views up in the window decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolBarBaseSearchActivity_ViewBinding(final ToolBarBaseSearchActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapper.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'frameLayout'", FrameLayout.class);
    View view;
    // The view is found once and serves both the field and the click handler. The description
    // names both, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onBack'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    topBackView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls onBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBack(clickedView);
      }
    });
    // Each of these ids must exist in the layout with the stated type, or the constructor throws.
    target.ivTopSearch = Utils.findRequiredViewAsType(source, R.id.iv_top_search, "field 'ivTopSearch'", ImageView.class);
    target.ivTopEdit = Utils.findRequiredViewAsType(source, R.id.iv_top_edit, "field 'ivTopEdit'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_tobar_title_text, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolBarBaseSearchActivity target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.frameLayout = null;
    target.ivTopBack = null;
    target.ivTopSearch = null;
    target.ivTopEdit = null;
    target.etSearch = null;
    target.mTitle = null;

    // Removing the listener drops its captured reference to the activity, which nulling the fields
    // alone would leave in place.
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
