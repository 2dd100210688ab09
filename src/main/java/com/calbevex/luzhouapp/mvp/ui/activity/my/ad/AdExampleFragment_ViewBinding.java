/*
 * Binds AdExampleFragment's web view and release button after the parent ToolBarWhiteFragment
 * binding runs. unbind clears both fields once and throws if it is called again.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.Html5WebView;

public class AdExampleFragment_ViewBinding extends ToolBarWhiteFragment_ViewBinding {
  private AdExampleFragment target;

  @UiThread
  public AdExampleFragment_ViewBinding(AdExampleFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when fragment_ad_web lacks web_view or tv_release, or when
    // either view has another type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", Html5WebView.class);
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
  }

  @Override
  public void unbind() {
    AdExampleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the parent unbinds, the reverse of binding order.
    target.mWebView = null;
    target.tvRelease = null;

    super.unbind();
  }
}
