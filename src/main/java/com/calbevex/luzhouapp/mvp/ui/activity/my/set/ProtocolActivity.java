/*
 * Usage agreement screen. initData asks the presenter for the secondary content, and fillContent
 * puts the returned text into the web view body.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

/**
 * 使用协议页面
 */

public class ProtocolActivity extends WebActivity {
    @Override
    protected void initData() {
        super.initData();
        mPresenter.loadSecondaryContent();
        setTitle("使用协议");
    }

    @Override
    public void fillContent(final String text) {
        mWebView.setupBody(text);
    }
}
