/*
 * Binds AdFragment's web_view to its webView field after the parent ToolBarWhiteFragment binding
 * runs. unbind nulls the field once and throws on a repeat call.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.Html5WebView;

public class AdFragment_ViewBinding extends ToolBarWhiteFragment_ViewBinding {
  private AdFragment target;

  @UiThread
  public AdFragment_ViewBinding(AdFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if activity_web has no web_view or it is not an Html5WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", Html5WebView.class);
  }

  @Override
  public void unbind() {
    AdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
