/*
 * Runs WebActivity's setup, then requests primary content and sets the returned string as the page
 * body instead of loading it as a URL.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import com.blankj.utilcode.util.LogUtils;

public class SetMineActivity extends WebActivity {


    @Override
    protected void initData() {

        super.initData();
        mPresenter.loadPrimaryContent();

        setTitle("我们");
    }

    @Override
    public void fillContent(String s) {
        mWebView.setupBody(s);
        LogUtils.e("s : " + s);
    }
}
