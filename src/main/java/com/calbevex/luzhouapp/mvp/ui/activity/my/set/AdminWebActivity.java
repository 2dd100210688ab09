/*
 * Loads the page named by the "url" intent extra into an Html5WebView with the toolbar hidden,
 * logging the URL first.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseWhiteActivity;
import com.calbevex.luzhouapp.mvp.ui.widget.Html5WebView;

public class AdminWebActivity extends ToolBarBaseWhiteActivity {
    @BindView(R.id.web_view)
    Html5WebView mWebView;
    private String mWebUrl;

    @Override
    protected int initContentView() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {
        getToolbar().setVisibility(View.GONE);
        // An absent extra gives null, which is logged and handed to loadUrl unchanged.
        mWebUrl = getIntent().getStringExtra("url");
        LogUtils.e(mWebUrl);
        mWebView.loadUrl(mWebUrl);
    }
}
