/*
 * Uses ButterKnife to look up AdminTitleWebActivity's web view and title text view, and clears
 * both on unbind. The parent binding for the toolbar base class runs first on bind and last on
 * unbind.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseWhiteActivity_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.Html5WebView;

public class AdminTitleWebActivity_ViewBinding extends ToolBarBaseWhiteActivity_ViewBinding {
  private AdminTitleWebActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  @UiThread
  public AdminTitleWebActivity_ViewBinding(AdminTitleWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminTitleWebActivity_ViewBinding(AdminTitleWebActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", Html5WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    AdminTitleWebActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.title = null;

    super.unbind();
  }
}
