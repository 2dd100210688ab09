/*
 * Full-screen web page for one ad. It hides the toolbar, loads the "url" argument, and asks the
 * injected presenter to load the status for the "id" argument. The presenter's callbacks decide
 * what follows. fillContent reloads the same URL, while fillError shows an error toast and pops
 * this fragment.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.Html5WebView;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

public class AdFragment extends AdCommentFragment {
    @BindView(R.id.web_view)
    Html5WebView webView;

    private String url;
    private String id;
    public static AdFragment newInstance(String url, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("id", id);
        AdFragment fragment = new AdFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {
        super.initData();
        getToolbar().setVisibility(View.GONE);
        url = getArguments().getString("url");
        id = getArguments().getString("id");
        // The page starts loading before the status reply arrives. A successful reply loads it
        // again through fillContent.
        webView.loadUrl(url);
        // mPresenter is set by AdCommentFragment's setupFragmentComponent. The reply comes back
        // through fillContent or fillError.
        mPresenter.loadStatus(id);
    }


    @Override
    public void fillContent() {
        super.fillContent();
        LogUtils.e("fillContent url : " + url);
        webView.loadUrl(url);
    }

    @Override
    public void fillError() {
        super.fillError();
        MyToast.showError("服务器错误,查看广告请求失败");
        // Popping after the toast leaves the ad page, so a failed status request never leaves the
        // page shown.
        pop();
    }
}
