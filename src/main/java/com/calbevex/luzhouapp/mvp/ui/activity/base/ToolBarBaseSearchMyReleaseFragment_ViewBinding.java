/*
 * Connects a ToolBarBaseSearchMyReleaseFragment to the views of an inflated layout, and releases
 * them again. The constructor looks up each required id in source, casts it and assigns it to the
 * fragment's field, including the title text and the right-hand button row. The back image gets a
 * debouncing click listener that forwards to target.onBack. unbind nulls those same fields and
 * removes the listener, and it throws if it is called a second time.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.ToolbarWrapper;

public class ToolBarBaseSearchMyReleaseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses the null state to reject a repeated
   * call.
   */
  private ToolBarBaseSearchMyReleaseFragment target;

  /**
   * Kept so unbind can still detach the click listener after the fragment's ivTopBack field has
   * been nulled.
   */
  private View viewTopBack;

  @UiThread
  public ToolBarBaseSearchMyReleaseFragment_ViewBinding(
      final ToolBarBaseSearchMyReleaseFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapper.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'frameLayout'", FrameLayout.class);
    // One lookup serves both the field and the onBack click hook, so a missing iv_top_back fails
    // with a message that names both.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onBack'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    viewTopBack = view;
    // Debouncing drops a rapid repeat click, so one double tap produces a single onBack call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack(v);
      }
    });
    target.ivTopSearch = Utils.findRequiredViewAsType(source, R.id.iv_top_search, "field 'ivTopSearch'", ImageView.class);
    target.ivTopEdit = Utils.findRequiredViewAsType(source, R.id.iv_top_edit, "field 'ivTopEdit'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
    // The tv_title id fills tvTitle here, while the search-fragment binding uses a different title
    // id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRightButtonLayout = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRightButtonLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolBarBaseSearchMyReleaseFragment target = this.target;
    // Calling unbind twice ends here with IllegalStateException rather than touching fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.frameLayout = null;
    target.ivTopBack = null;
    target.ivTopSearch = null;
    target.ivTopEdit = null;
    target.etSearch = null;
    target.tvTitle = null;
    target.llRightButtonLayout = null;

    // Without this, the listener would keep its reference to the fragment through the captured
    // target.
    viewTopBack.setOnClickListener(null);
    viewTopBack = null;
  }
}
