/*
 * Asks the presenter for licence text and renders the result through fillContent as an HTML body
 * in the inherited web view.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

/**
 * 版本许可
 */
public class LicenseActivity extends WebActivity {

    @Override
    protected void initData() {
        super.initData();
        mPresenter.loadTertiaryContent();
        setTitle("版本许可");
    }

    @Override
    public void fillContent(String  content) {
        mWebView.setupBody(content);
    }
}
