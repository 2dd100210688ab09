/*
 * Connects WebActivity's Html5WebView field to the web_view id and clears it again. The parent
 * binding is created first and released last. A second unbind throws.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseWhiteActivity_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.Html5WebView;

public class WebActivity_ViewBinding extends ToolBarBaseWhiteActivity_ViewBinding {
    /**
     * Cleared to null in unbind, which is how a repeated unbind is detected.
     */
    private WebActivity target;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebActivity_ViewBinding(WebActivity target, View source) {
        super(target, source);

        this.target = target;

        // This lookup throws if web_view is absent or is not an Html5WebView.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", Html5WebView.class);
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        // This check means unbind can succeed only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;

        super.unbind();
    }
}
