/*
 * Uses ButterKnife to look up AdminWebActivity's web view after the parent toolbar binding, and
 * clears it again on unbind before the parent clears its own views.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseWhiteActivity_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.Html5WebView;

public class AdminWebActivity_ViewBinding extends ToolBarBaseWhiteActivity_ViewBinding {
  private AdminWebActivity target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view.
   */
  @UiThread
  public AdminWebActivity_ViewBinding(AdminWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminWebActivity_ViewBinding(AdminWebActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", Html5WebView.class);
  }

  @Override
  public void unbind() {
    AdminWebActivity target = this.target;
    // target is nulled before the fields are cleared, so any further unbind call reaches this
    // check and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    super.unbind();
  }
}
