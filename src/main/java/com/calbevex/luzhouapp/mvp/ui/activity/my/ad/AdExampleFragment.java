/*
 * Shows an example of one ad kind as HTML content in an Html5WebView, titled by placement kind: 1
 * start screen, 2 in-feed, 3 detail page. The release button starts the application. Kind 1 goes
 * straight to AdvertisingStartScreenApplyFragment with the ad id. Kinds 2 and 3 first go to
 * AdColumnFragment to pick a column, carrying the kind and id. Any other kind sets no title, and
 * the button does nothing.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.Html5WebView;

public class AdExampleFragment extends AdCommentFragment {
    @BindView(R.id.web_view)
    Html5WebView mWebView;
    @BindView(R.id.tv_release)
    TextView tvRelease;


    private String mContent;
    private  String id;
    private  int weizhi;

    public static AdExampleFragment newInstance(String content, int weizhi,String id) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putInt("weizhi", weizhi);
        bundle.putString("id", id);
        AdExampleFragment fragment = new AdExampleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_ad_web;
    }


    @Override
    protected void initData() {
        super.initData();
        mContent = getArguments().getString("content");
        weizhi = getArguments().getInt("weizhi");
        id = getArguments().getString("id");
        // The "content" argument is rendered as page body, not loaded as a URL.
        mWebView.setupBody(mContent);
        if (weizhi == 1) setTitle("开屏广告案例");
        if (weizhi == 2) setTitle("信息流广告案例");
        if (weizhi == 3) setTitle("详情页广告案例");
        tvRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation goes ahead only when isFastDoubleClick returns true; a false result
                // returns without starting anything.
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                if (weizhi == 1) start(AdvertisingStartScreenApplyFragment.newInstance(id));
                if (weizhi == 2) start(AdColumnFragment.newInstance(2, id));
                if (weizhi == 3) start(AdColumnFragment.newInstance(3, id));
            }
        });
    }

}
